/*
 * Implemented by DanbooruTagRequest, whose host every tag address shares.
 */
package tag.network

/**
 * A request for one tag, as the address that answers it.
 */
interface TagRequest {
    val url: String
}
