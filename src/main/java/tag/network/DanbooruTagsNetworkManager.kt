/*
 * Fetches a Danbooru tags request with Ktor and returns the response body as text. getTags calls
 * internalTags, which sends a GET to the request's url, then reads the whole body as a String. Any
 * Exception thrown while sending or reading becomes a failed Result instead of propagating.
 */
package tag.network

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class DanbooruTagsNetworkManager(private val client: HttpClient): TagsNetworkManager<DanbooruTagsRequest> {

    // Internal Tags

    internal suspend fun internalTags(
        request: DanbooruTagsRequest
    ): HttpResponse {
        val ktorRequestBuilder = HttpRequestBuilder()

        ktorRequestBuilder.url(request.url)

        ktorRequestBuilder.method = HttpMethod.Get

        return client.request(ktorRequestBuilder)
    }

    // Public Tags

    override suspend fun getTags(
        request: DanbooruTagsRequest
    ): Result<String> {
        return try {
            val response = internalTags(request)
            // The status code is not checked, so an error response's body is still returned as a
            // success.
            val body = response.call.receive<String>()
            Result.success(body)
        }
        catch (e: Exception) {
            Result.failure(e)
        }
    }
}
