/*
 * Base of the sealed tag requests, giving each subclass the fixed host.
 */
package tag.network

sealed class DanbooruTagRequest : TagRequest {
    /**
     * The same host as [DanbooruTagsRequest], with no trailing slash.
     */
    protected val host: String
        get() = "https://danbooru.donmai.us"
}
