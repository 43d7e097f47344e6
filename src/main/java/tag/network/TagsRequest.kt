/*
 * Bounds the Request type that TagsNetworkManager accepts.
 */
package tag.network

/**
 * A request for a list of tags, as the address that answers it.
 */
interface TagsRequest {
    val url: String
}
