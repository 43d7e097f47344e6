/*
 * Fetches a comment over HTTP: getComment sends a GET to the request's url through the injected
 * client, then wraps the response body, or any thrown exception, in a Result.
 */
package comment.network

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class DanbooruCommentNetworkManager(
        private val client: HttpClient
) : CommentNetworkManager<DanbooruCommentRequest> {

    private suspend fun internalComment(request: DanbooruCommentRequest): HttpResponse {
        return client.get {
            url(request.url)
        }
    }

    override suspend fun getComment(request: DanbooruCommentRequest): Result<String> =
            try {
                val response = internalComment(request)
                // The expected return type Result<String> makes receive() read the body as a
                // String.
                Result.success(response.receive())
            } catch (e: Exception) {
                Result.failure(e)
            }
}
