/*
 * Builds a request from the filter through buildRequest, sends it with the injected network
 * function and parses the body. mapCatching catches getOrThrow, so a parse failure also comes back
 * as a failed Result.
 */
package comment.context

import comment.deserialize.CommentDeserialize
import comment.network.CommentRequest

/**
 * Joins a single-comment request, the network that sends it and the parsing of its answer.
 */
abstract class CommentContext<Request : CommentRequest, Filter>(
    private val network: suspend (request: Request) -> Result<String>,
    private val deserialize: (string: String) -> Result<CommentDeserialize<*>>
) {

    /**
     * The only subclass hook; it runs before any network call.
     */
    protected abstract fun buildRequest(filter: Filter): Request

    /**
     * Fetches and parses the comment that [filter] picks; a network failure comes back as is.
     */
    suspend fun getComment(filter: Filter): Result<CommentDeserialize<*>> =
        network(buildRequest(filter)).mapCatching { deserialize(it).getOrThrow() }

}
