/*
 * Builds the Danbooru tags XML request URL from a filter.
 */
package tag.network

data class XmlDanbooruTagsRequest(private val filter: DanbooruTagsFilter) : DanbooruTagsRequest() {
    /**
     * Evaluated once at construction, not recomputed on each access.
     */
    override val url: String = "$host/tags.xml${filter.toUrl()}"
}
