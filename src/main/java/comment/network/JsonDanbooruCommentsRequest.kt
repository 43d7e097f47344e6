/*
 * Builds the JSON comment-list url, followed by whatever text the filter's toUrl returns.
 */
package comment.network

data class JsonDanbooruCommentsRequest(
    private val filter: DanbooruCommentsFilter
) : DanbooruCommentsRequest() {
    override val url: String = host + "/comments.json" + filter.toUrl()
}
