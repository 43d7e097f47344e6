/*
 * Fetches Danbooru posts as raw text over Ktor. getPosts passes the request to internalPosts,
 * which sends a GET to the request's url. getPosts then reads the response body as a String and
 * wraps it in a Result.
 */
package post.network

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class DanbooruPostsNetworkManager(
    private val client: HttpClient
) : PostsNetworkManager<DanbooruPostsRequest> {

    /**
     * Only the request's url is set on the builder, so the call goes out as a plain GET with no
     * added headers or body.
     */
    internal suspend fun internalPosts(request: DanbooruPostsRequest): HttpResponse {
        val ktorRequestBuilder = HttpRequestBuilder()
        ktorRequestBuilder.url(request.url)
        return client.get(ktorRequestBuilder)
    }

    override suspend fun getPosts(request: DanbooruPostsRequest): Result<String> {
        return try {
            Result.success(internalPosts(request).receive<String>())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
