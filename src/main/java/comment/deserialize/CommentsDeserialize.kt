/*
 * Gives a parsed list three ways: per-entry Results, successes, failures.
 */
package comment.deserialize

import deserialize.EntityDeserializeException

/**
 * A parsed comment list: a Result for each entry, the comments read and the entries that were not.
 */
interface CommentsDeserialize<out Comment> {
    val deserializes: List<Result<CommentDeserialize<Comment>>>
    val comments: List<Comment>
    /**
     * Each failure keeps the raw field map of its entry.
     */
    val failures: List<EntityDeserializeException>
}
