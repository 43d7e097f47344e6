/*
 * Base for Danbooru comment requests, giving subclasses a fixed host for building urls.
 */
package comment.network

abstract class DanbooruCommentRequest : CommentRequest {
    protected val host = "https://danbooru.donmai.us"
}
