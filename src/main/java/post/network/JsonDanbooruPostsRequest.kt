/*
 * Builds a post-list url: the host, then /posts.json, then the filter's toUrl output.
 */
package post.network

data class JsonDanbooruPostsRequest(
    private val filter: DanbooruPostsFilter
) : DanbooruPostsRequest() {

    override val url: String = host.plus("/posts.json") +
            filter.toUrl()
}
