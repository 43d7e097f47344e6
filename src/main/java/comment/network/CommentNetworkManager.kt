/*
 * Bound as network::getComment, it supplies CommentContext's network function.
 */
package comment.network

/**
 * Fetches the body that answers a single-comment request.
 */
interface CommentNetworkManager<Request : CommentRequest> {
    suspend fun getComment(request: Request): Result<String>
}
