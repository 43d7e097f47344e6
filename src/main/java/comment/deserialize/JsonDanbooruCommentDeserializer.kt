package comment.deserialize

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.readValue
import comment.JsonDanbooruComment
import deserialize.EntityDeserializeException

class JsonDanbooruCommentDeserializer : DanbooruCommentDeserializer {

    private val mapper = JsonMapper().apply {

    }

    /**
     * Narrowing to JsonDanbooruComment is allowed because DanbooruCommentDeserialize is covariant.
     */
    override fun deserializeComment(string: String): Result<DanbooruCommentDeserialize<JsonDanbooruComment>> {
        return try {
            val comment: JsonDanbooruComment = mapper.readValue(string)
            val deserialize = DanbooruCommentDeserialize(comment)
            Result.success(deserialize)
        } catch (exception: Exception) {
            // Re-reads the input as a plain map so the failure carries the raw fields. If this
            // read also fails, its exception is thrown rather than returned.
            val map: Map<String, Any> = mapper.readValue(string)
            Result.failure(EntityDeserializeException(map, exception))
        }
    }

}
