/*
 * Bounds the Request type of CommentContext and CommentNetworkManager.
 */
package comment.network

/**
 * A request for one comment, as the address that answers it.
 */
interface CommentRequest {
    val url: String
}
