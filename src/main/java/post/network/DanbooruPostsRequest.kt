/*
 * Sealed base for post-list requests. Subclasses build their url from this shared host.
 */
package post.network

sealed class DanbooruPostsRequest : PostsRequest {
    protected val host = "https://danbooru.donmai.us"
}
