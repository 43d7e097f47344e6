/*
 * XML single-comment context: callers give only the fetch function, while parsing is fixed to
 * XmlDanbooruCommentDeserializer.
 */
package comment.context

import comment.deserialize.XmlDanbooruCommentDeserializer
import comment.network.DanbooruCommentFilter
import comment.network.XmlDanbooruCommentRequest

/**
 * The lambda builds a new deserializer for each string it parses.
 */
open class XmlDanbooruCommentContext constructor(
    network: suspend (request: XmlDanbooruCommentRequest) -> Result<String>
) : DanbooruCommentContext<XmlDanbooruCommentRequest>(
    network, { xml -> XmlDanbooruCommentDeserializer().deserializeComment(xml) }
) {

    // Wraps the filter in the request type the fetch function accepts.
    override fun buildRequest(filter: DanbooruCommentFilter) = XmlDanbooruCommentRequest(filter)

}
