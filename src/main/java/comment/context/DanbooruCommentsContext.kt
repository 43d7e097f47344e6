/*
 * Binds CommentsContext to Danbooru comment-list requests and DanbooruCommentsFilter; subclasses
 * give a fetch function for their request type and a parser yielding DanbooruCommentsDeserialize.
 */
package comment.context

import comment.deserialize.DanbooruCommentsDeserialize
import comment.network.DanbooruCommentsFilter
import comment.network.DanbooruCommentsRequest

abstract class DanbooruCommentsContext<Request : DanbooruCommentsRequest> constructor(
    network: suspend (request: Request) -> Result<String>,
    deserialize: (string: String) -> Result<DanbooruCommentsDeserialize<*>>
) : CommentsContext<Request, DanbooruCommentsFilter>(network, deserialize)
