/*
 * Parses one response string into a single comment, reporting failure through the returned Result.
 */
package comment.deserialize

import comment.DanbooruComment

/**
 * 留言反序列化器
 */
interface DanbooruCommentDeserializer {

    fun deserializeComment(string: String): Result<DanbooruCommentDeserialize<DanbooruComment>>

}
