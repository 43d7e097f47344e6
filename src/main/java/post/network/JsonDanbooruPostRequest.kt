/*
 * Builds a single-post JSON url on the inherited host. For example, ById with id 5 gives
 * host/posts/5.json.
 */
package post.network

data class JsonDanbooruPostRequest(
    private val filter: DanbooruPostFilter
) : DanbooruPostRequest() {
    override val url: String = when (filter) {
        is DanbooruPostFilter.ById -> "${host}/posts/${filter.postId.postId}.json"
    }

}
