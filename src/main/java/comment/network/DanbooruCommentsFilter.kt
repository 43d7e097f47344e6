/*
 * Supplies filter parameters that always group by comment, and adds a limit only when the count is
 * not null.
 */
package comment.network

class DanbooruCommentsFilter : CommentsFilter {
    companion object {
        private const val COUNT = "limit"

        private fun buildMap(count: Int?): Map<String, Any> {
            val params = HashMap<String, Any>()
            params["group_by"] = "comment"
            // A count of 5 yields {group_by=comment, limit=5}; a null count yields group_by alone.
            if (count != null) params[COUNT] = count
            return params
        }
    }

    constructor(params: Map<String, Any>): super(params)

    constructor(count: Int?): this(buildMap(count))
}
