package post.network

import java.net.URLEncoder

/**
 * Query parameters of a post-list request.
 */
abstract class PostsFilter(private val params: Map<String, Any>) {
    /**
     * "" without params, else "?" and the key=value pairs joined by "&", each value URL-encoded.
     */
    fun toUrl(): String = if (params.isEmpty()) "" else params.entries.joinToString("&", "?") {
        "${it.key}=${URLEncoder.encode(it.value.toString(), Charsets.UTF_8)}"
    }
}
