/*
 * XML comment-list context: callers give only the fetch function, while parsing is fixed to
 * XmlDanbooruCommentsDeserializer.
 */
package comment.context

import comment.deserialize.XmlDanbooruCommentsDeserializer
import comment.network.DanbooruCommentsFilter
import comment.network.DanbooruCommentsRequest
import comment.network.XmlDanbooruCommentsRequest

/**
 * The fetch function takes any DanbooruCommentsRequest, which Kotlin accepts where one for
 * XmlDanbooruCommentsRequest is expected, since function parameters are contravariant.
 */
open class XmlDanbooruCommentsContext constructor(
    network: suspend (request: DanbooruCommentsRequest) -> Result<String>
) : DanbooruCommentsContext<XmlDanbooruCommentsRequest>(
    network, { xml -> XmlDanbooruCommentsDeserializer().deserializeComments(xml) }
) {

    // Wraps the filter in an XmlDanbooruCommentsRequest.
    override fun buildRequest(filter: DanbooruCommentsFilter) = XmlDanbooruCommentsRequest(filter)

}
