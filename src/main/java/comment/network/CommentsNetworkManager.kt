/*
 * Bound as network::getComments, it supplies CommentsContext's network function.
 */
package comment.network

/**
 * Fetches the body that answers a comment-list request.
 */
interface CommentsNetworkManager<Request : CommentsRequest> {
    suspend fun getComments(request: Request): Result<String>
}
