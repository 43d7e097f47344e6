/*
 * JSON comment-list context: callers give only the fetch function, while parsing is fixed to
 * JsonDanbooruCommentsDeserializer.
 */
package comment.context

import comment.deserialize.JsonDanbooruCommentsDeserializer
import comment.network.DanbooruCommentsFilter
import comment.network.JsonDanbooruCommentsRequest

/**
 * The lambda builds a new deserializer for each string it parses.
 */
open class JsonDanbooruCommentsContext constructor(
    network: suspend (request: JsonDanbooruCommentsRequest) -> Result<String>
) : DanbooruCommentsContext<JsonDanbooruCommentsRequest>(
    network, { json -> JsonDanbooruCommentsDeserializer().deserializeComments(json) }
) {

    // Wraps the filter in the request type the fetch function accepts.
    override fun buildRequest(filter: DanbooruCommentsFilter) = JsonDanbooruCommentsRequest(filter)

}
