/*
 * Sealed base for Danbooru post requests, sharing the site host with subclasses.
 */
package post.network

sealed class DanbooruPostRequest : PostRequest {
    protected val host = "https://danbooru.donmai.us"
}
