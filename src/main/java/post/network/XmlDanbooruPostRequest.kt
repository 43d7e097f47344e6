/*
 * Builds a single-post XML url on the inherited host. For example, ById with id 5 gives
 * host/posts/5.xml.
 */
package post.network

data class XmlDanbooruPostRequest(
    private val filter: DanbooruPostFilter
) : DanbooruPostRequest() {
    override val url: String = when (filter) {
        is DanbooruPostFilter.ById -> "${host}/posts/${filter.postId.postId}.xml"
    }
}
