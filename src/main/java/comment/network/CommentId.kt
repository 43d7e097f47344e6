/*
 * A distinct type, so a PostId or TagId cannot pass as it.
 */
package comment.network

data class CommentId(val commentId: Long)
