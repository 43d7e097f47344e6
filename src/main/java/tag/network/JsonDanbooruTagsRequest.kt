/*
 * Builds the tags.json listing url, appending whatever query text filter.toUrl returns.
 */
package tag.network

data class JsonDanbooruTagsRequest(private val filter: DanbooruTagsFilter): DanbooruTagsRequest() {
    override val url: String
        get() {
            return "$host/tags.json${filter.toUrl()}"
        }
}
