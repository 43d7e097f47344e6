/*
 * Holds one parsed comment; out makes it covariant in Comment.
 */
package comment.deserialize

/**
 * One parsed comment.
 */
interface CommentDeserialize<out Comment> {
    val comment: Comment
}
