/*
 * Sealed with one case, ById, so a when over it needs only that case.
 */
package comment.network

/**
 * Picks the single comment that a request asks for.
 */
sealed class DanbooruCommentFilter {
    data class ById(val commentId: CommentId) : DanbooruCommentFilter()
}
