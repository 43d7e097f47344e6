/*
 * Base for comment-list requests; its subclasses build their url from this shared host.
 */
package comment.network

sealed class DanbooruCommentsRequest: CommentsRequest {
    protected val host: String = "https://danbooru.donmai.us"
}
