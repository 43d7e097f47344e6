/*
 * Fetches Danbooru comment data over HTTP: getComments builds a GET from the request's url, runs
 * it on the shared Ktor client, and returns the response body as a String wrapped in a Result.
 */
package comment.network

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class DanbooruCommentsNetworkManager(
    private val client: HttpClient
) : CommentsNetworkManager<DanbooruCommentsRequest> {

    private suspend fun internalComments(
        request: DanbooruCommentsRequest
    ): HttpResponse {
        val ktorRequestBuilder = HttpRequestBuilder()
        ktorRequestBuilder.url(request.url)
        ktorRequestBuilder.method = HttpMethod.Get

        val ktorRequest = HttpStatement(
            builder = ktorRequestBuilder,
            client = client
        )
        return ktorRequest.execute()
    }

    override suspend fun getComments(
        request: DanbooruCommentsRequest
    ): Result<String> {
        // Any exception from sending the request or reading the body becomes a failure Result
        // instead of propagating, so callers check the Result rather than catching.
        return try {
            val response = internalComments(request)
            Result.success(response.receive())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
