/*
 * Uses the same url scheme as the JSON tag request but with .xml paths; for example, the name
 * 'blue sky' gives tags.xml?search[name]=blue+sky.
 */
package tag.network

import java.net.URLEncoder

data class XmlDanbooruTagRequest(private val filter: DanbooruTagFilter): DanbooruTagRequest() {
    override val url: String
        get() {
            return when (filter) {
                is DanbooruTagFilter.ById -> "$host/tags/${filter.id.tagId}.xml"
                is DanbooruTagFilter.ByName -> "$host/tags.xml?search[name]=${URLEncoder.encode(filter.name, Charsets.UTF_8)}"
            }
        }
}
