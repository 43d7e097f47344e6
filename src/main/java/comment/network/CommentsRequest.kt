/*
 * Bounds the Request type of CommentsContext and CommentsNetworkManager.
 */
package comment.network

/**
 * A request for a list of comments, as the address that answers it.
 */
interface CommentsRequest {
    val url: String
}
