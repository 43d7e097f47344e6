/*
 * Builds the url for one comment as JSON; for example, id 5 gives host + /comments/5.json.
 */
package comment.network

data class JsonDanbooruCommentRequest(
    private val filter: DanbooruCommentFilter
): DanbooruCommentRequest() {
    override val url: String = when (filter) {
        is DanbooruCommentFilter.ById -> {
            host + "/comments/${filter.commentId.commentId}.json"
        }
    }
}
