/*
 * JSON single-comment context: callers give only the fetch function, while parsing is fixed to
 * JsonDanbooruCommentDeserializer.
 */
package comment.context

import comment.deserialize.JsonDanbooruCommentDeserializer
import comment.network.DanbooruCommentFilter
import comment.network.JsonDanbooruCommentRequest

/**
 * The lambda builds a new deserializer, and with it a new JsonMapper, for each string it parses.
 */
open class JsonDanbooruCommentContext constructor(
    network: suspend (request: JsonDanbooruCommentRequest) -> Result<String>
) : DanbooruCommentContext<JsonDanbooruCommentRequest>(
    network, { json -> JsonDanbooruCommentDeserializer().deserializeComment(json) }
) {

    // Wraps the filter in the request type the fetch function accepts.
    override fun buildRequest(filter: DanbooruCommentFilter) = JsonDanbooruCommentRequest(filter)

}
