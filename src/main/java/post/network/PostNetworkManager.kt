/*
 * Returns the raw body; the tests expect a missing post to fail.
 */
package post.network

/**
 * Fetches the body that answers a single-post request.
 */
interface PostNetworkManager<Request : PostRequest> {
    suspend fun getPost(request: Request): Result<String>
}
