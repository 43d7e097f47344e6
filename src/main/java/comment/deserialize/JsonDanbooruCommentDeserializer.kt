package comment.deserialize

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.readValue
import comment.JsonDanbooruComment
import deserialize.EntityDeserializeException

class JsonDanbooruCommentDeserializer : DanbooruCommentDeserializer {

    private val mapper = JsonMapper()

    /**
     * Narrowing to JsonDanbooruComment is allowed because DanbooruCommentDeserialize is covariant.
     */
    override fun deserializeComment(string: String): Result<DanbooruCommentDeserialize<JsonDanbooruComment>> {
        return try {
            val comment: JsonDanbooruComment = mapper.readValue(string)
            val deserialize = DanbooruCommentDeserialize(comment)
            Result.success(deserialize)
        } catch (exception: Exception) {
            // Re-reads the input as a plain map so the failure carries the raw fields. Input that
            // is not a JSON object, null included, fails with the first exception alone.
            val map: Map<String, Any> = runCatching { mapper.readValue<Map<String, Any>?>(string) }
                .getOrNull() ?: return Result.failure(exception)
            Result.failure(EntityDeserializeException(map, exception))
        }
    }

}
