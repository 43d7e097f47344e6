/*
 * Bounds the Request type that PostNetworkManager accepts.
 */
package post.network

/**
 * A request for one post, as the address that answers it.
 */
interface PostRequest {
    val url: String
}
