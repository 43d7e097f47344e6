package post.network

sealed class DanbooruPostsRequest : PostsRequest {
    private val host = "https://danbooru.donmai.us"
    /**
     * Subclasses append paths to this host with no trailing slash, so each path must start with
     * "/".
     */
    protected val internalUrl = host
}
