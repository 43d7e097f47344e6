/*
 * Returns the list body as raw text; the tests parse it themselves.
 */
package post.network

/**
 * Fetches the body that answers a post-list request.
 */
interface PostsNetworkManager<Request : PostsRequest> {
    suspend fun getPosts(request: Request): Result<String>
}
