package comment.network

/**
 * Query parameters of a comment-list request.
 */
abstract class CommentsFilter(private val params: Map<String, Any>) {
    /**
     * "" without params, else "?" and the key=value pairs joined by "&".
     */
    fun toUrl(): String = if (params.isEmpty()) "" else params.entries.joinToString("&", "?")
}
