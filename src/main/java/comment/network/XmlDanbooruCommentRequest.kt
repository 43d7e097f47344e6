/*
 * Builds the single-comment url in XML form; for example, id 5 gives host + /comments/5.xml.
 */
package comment.network

data class XmlDanbooruCommentRequest(
    private val filter: DanbooruCommentFilter
): DanbooruCommentRequest() {
    override val url: String = when (filter) {
        is DanbooruCommentFilter.ById -> {
            host + "/comments/${filter.commentId.commentId}.xml"
        }
    }
}
