/*
 * Sealed with one case, ById, so a when over it needs only that case.
 */
package post.network

/**
 * Picks the single post that a request asks for.
 */
sealed class DanbooruPostFilter {
    data class ById(val postId: PostId) : DanbooruPostFilter()
}
