package comment.deserialize

import comment.DanbooruComment

/**
 * Danbooru 留言反序列化
 */
data class DanbooruCommentDeserialize<out Comment : DanbooruComment> constructor(
    override val comment: Comment
) : CommentDeserialize<Comment>
