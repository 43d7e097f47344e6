/*
 * Returns the list body as raw JSON or XML text.
 */
package tag.network

/**
 * Fetches the body that answers a tag-list request.
 */
interface TagsNetworkManager<Request : TagsRequest> {
    suspend fun getTags(request: Request): Result<String>
}
