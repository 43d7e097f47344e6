/*
 * Sealed: a tag is picked by TagId or by name, sent as search[name].
 */
package tag.network

/**
 * Picks the single tag that a request asks for.
 */
sealed class DanbooruTagFilter {
    data class ById(val id: TagId) : DanbooruTagFilter()
    data class ByName(val name: String) : DanbooruTagFilter()
}
