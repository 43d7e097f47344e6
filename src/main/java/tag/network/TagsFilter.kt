package tag.network

/**
 * Query parameters of a tag-list request.
 */
abstract class TagsFilter(private val params: Map<String, Any>) {
    /**
     * "" without params, else "?" and the key=value pairs joined by "&".
     */
    fun toUrl(): String = if (params.isEmpty()) "" else params.entries.joinToString("&", "?")
}
