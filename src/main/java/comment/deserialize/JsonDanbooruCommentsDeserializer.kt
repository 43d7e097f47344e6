/*
 * Reads the body as a JSON array of plain values, writes each entry back to JSON text and hands it
 * to the single-comment deserializer, so each entry gets its own Result.
 */
package comment.deserialize

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.readValue
import comment.JsonDanbooruComment

class JsonDanbooruCommentsDeserializer : DanbooruCommentsDeserializer {

    private val mapper = JsonMapper()

    private val commentDeserializer = JsonDanbooruCommentDeserializer()

    /**
     * Reads a JSON array, and each of its entries through [JsonDanbooruCommentDeserializer].
     */
    override fun deserializeComments(string: String): Result<DanbooruCommentsDeserialize<JsonDanbooruComment>> =
        runCatching {
            // A body that is not an array throws here, and runCatching makes that the outer
            // failure.
            val entries: List<Any> = mapper.readValue(string)
            DanbooruCommentsDeserialize(entries.map {
                commentDeserializer.deserializeComment(mapper.writeValueAsString(it))
            })
        }

}
