/*
 * Parses one response string into per-entry comment results, inside an outer Result for the whole
 * parse.
 */
package comment.deserialize

import comment.DanbooruComment

/**
 * 留言們反序列化器
 */
interface DanbooruCommentsDeserializer {

    fun deserializeComments(string: String): Result<DanbooruCommentsDeserialize<DanbooruComment>>

}
