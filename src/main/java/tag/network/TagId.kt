/*
 * A distinct type, so a PostId or CommentId cannot pass as it.
 */
package tag.network

data class TagId(val tagId: Long)
