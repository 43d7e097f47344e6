/*
 * Binds CommentContext to Danbooru single-comment requests and DanbooruCommentFilter; subclasses
 * give a fetch function for their request type and a parser yielding DanbooruCommentDeserialize.
 */
package comment.context

import comment.deserialize.DanbooruCommentDeserialize
import comment.network.DanbooruCommentFilter
import comment.network.DanbooruCommentRequest

/**
 * Danbooru 留言請求上下文
 */
abstract class DanbooruCommentContext<Request : DanbooruCommentRequest>
constructor(
    network: suspend (request: Request) -> Result<String>,
    deserialize: (string: String) -> Result<DanbooruCommentDeserialize<*>>
) : CommentContext<Request, DanbooruCommentFilter>(network, deserialize)
