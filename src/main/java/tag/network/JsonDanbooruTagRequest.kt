/*
 * Builds a JSON tag lookup url by id or by name; the name is URL-encoded as UTF-8, so spaces
 * become '+' and '&' becomes '%26'.
 */
package tag.network

import java.net.URLEncoder

data class JsonDanbooruTagRequest(
    private val filter: DanbooruTagFilter
): DanbooruTagRequest() {
    override val url: String
        get() {
            return when (filter) {
                is DanbooruTagFilter.ById -> "$host/tags/${filter.id.tagId}.json"
                is DanbooruTagFilter.ByName -> "$host/tags.json?search[name]=${URLEncoder.encode(filter.name, Charsets.UTF_8)}"
            }
        }
}
