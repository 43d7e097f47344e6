/*
 * Builds a list request from the filter, sends it with the injected network function and parses
 * the body. A parse failure raised by getOrThrow is caught by mapCatching, so it too comes back as
 * a failed Result.
 */
package comment.context

import comment.deserialize.CommentsDeserialize
import comment.network.CommentsRequest

/**
 * Joins a comment-list request, the network that sends it and the parsing of its answer.
 */
abstract class CommentsContext<Request : CommentsRequest, Filter>(
    private val network: suspend (request: Request) -> Result<String>,
    private val deserialize: (string: String) -> Result<CommentsDeserialize<*>>
) {

    /**
     * The only subclass hook; it runs before the network call.
     */
    protected abstract fun buildRequest(filter: Filter): Request

    /**
     * Fetches and parses the comments that [filter] asks for; a network failure comes back as is.
     */
    suspend fun getComments(filter: Filter): Result<CommentsDeserialize<*>> =
        network(buildRequest(filter)).mapCatching { deserialize(it).getOrThrow() }

}
