package post.network

/**
 * Query parameters of a post-list request.
 */
abstract class PostsFilter(private val params: Map<String, Any>) {
    /**
     * "" without params, else "?" and the key=value pairs joined by "&".
     */
    fun toUrl(): String = if (params.isEmpty()) "" else params.entries.joinToString("&", "?")
}
