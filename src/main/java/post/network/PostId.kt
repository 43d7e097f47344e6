/*
 * A distinct type, so a CommentId or TagId cannot pass as it.
 */
package post.network

data class PostId(val postId: Long)
