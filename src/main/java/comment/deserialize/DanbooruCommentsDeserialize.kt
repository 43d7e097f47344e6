/*
 * Holds per-entry parse results for a comment list and splits them once, at construction, into
 * successes and failures.
 */
package comment.deserialize

import comment.DanbooruComment
import deserialize.EntityDeserializeException

data class DanbooruCommentsDeserialize<out Comment : DanbooruComment> constructor(
    override val deserializes: List<Result<DanbooruCommentDeserialize<Comment>>>
) : CommentsDeserialize<Comment> {

    /**
     * Keeps successful entries in input order; results [ok A, fail, ok B] give [A, B].
     */
    override val comments: List<Comment> =
        deserializes.mapNotNull { it.getOrNull()?.comment }


    /**
     * Keeps only EntityDeserializeException failures; any other exception shows up in neither
     * list.
     */
    override val failures: List<EntityDeserializeException> =
        deserializes.mapNotNull { it.exceptionOrNull() as? EntityDeserializeException }
}
