/*
 * Fetches a Danbooru post as raw text: getPost sends a GET to the request's url through the
 * injected Ktor client and returns the body, or any thrown Exception, wrapped in a Result.
 */
package post.network

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class DanbooruPostNetworkManager(
    private val client: HttpClient,
) : PostNetworkManager<DanbooruPostRequest> {

    override suspend fun getPost(request: DanbooruPostRequest): Result<String> {
        return try {
            // Reading the body is inside the try, so its failures also become Result.failure.
            val result = internalPost(request).receive<String>()
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun internalPost(request: DanbooruPostRequest): HttpResponse {
        val builder = HttpRequestBuilder().apply {
            url(request.url)
            method = HttpMethod.Get
        }

        return client.request(builder)
    }
}
