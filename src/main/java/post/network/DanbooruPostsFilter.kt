/*
 * Danbooru post filter whose parameters come either from a ready map or from an optional result
 * count.
 */
package post.network

/**
 * A [PostsFilter] holding Danbooru query parameters.
 */
class DanbooruPostsFilter : PostsFilter {
    companion object {
        private const val COUNT = "limit"

        private fun buildMap(count: Int?):Map<String,Any> {
            val paramHashMap = hashMapOf<String,Any>()
            // A null count leaves the map empty, while a count of 20 gives {limit=20}.
            count?.let {
                paramHashMap[COUNT] = it
            }
            return paramHashMap
        }
    }

   constructor(params: Map<String,Any>): super(params)

   constructor(count:Int?): this(buildMap(count))
}
