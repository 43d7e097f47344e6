/*
 * Turns an optional count into Danbooru's limit parameter.
 */
package tag.network

/**
 * A [TagsFilter] holding Danbooru query parameters; a null count leaves the limit out.
 */
class DanbooruTagsFilter(params: Map<String, Any>) : TagsFilter(params) {
    /**
     * Count 1 gives "?limit=1"; null gives no query at all.
     */
    constructor(count: Int?) : this(if (count == null) emptyMap() else mapOf("limit" to count))
}
