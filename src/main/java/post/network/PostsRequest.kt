/*
 * Bounds the Request type that PostsNetworkManager accepts.
 */
package post.network

/**
 * A request for a list of posts, as the address that answers it.
 */
interface PostsRequest {
    val url: String
}
