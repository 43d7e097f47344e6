/*
 * Sealed base for Danbooru tags requests, whose urls start from the fixed host.
 */
package tag.network

sealed class DanbooruTagsRequest: TagsRequest {
    protected val host: String
        get() = "https://danbooru.donmai.us"
}
