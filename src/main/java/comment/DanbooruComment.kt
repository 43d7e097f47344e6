package comment

/**
 * A Danbooru comment, in whichever response format it came.
 */
interface DanbooruComment
