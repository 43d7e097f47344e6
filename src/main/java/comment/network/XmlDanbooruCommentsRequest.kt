/*
 * Builds the XML comment-list address from the shared host and the filter's query.
 */
package comment.network

data class XmlDanbooruCommentsRequest(
    private val filter: DanbooruCommentsFilter
) : DanbooruCommentsRequest() {
    override val url: String = host + "/comments.xml" + filter.toUrl()
}
