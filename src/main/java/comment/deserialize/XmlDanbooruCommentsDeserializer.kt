/*
 * Parses the list document once and passes each child element straight to the element entry point,
 * so every entry gets its own Result; only XML that cannot be parsed fails the call.
 */
package comment.deserialize

import comment.XmlDanbooruComment

class XmlDanbooruCommentsDeserializer : DanbooruCommentsDeserializer {

    private val commentDeserializer = XmlDanbooruCommentDeserializer()

    /**
     * Reads `<comments type="array">`, and each `<comment>` in it through [XmlDanbooruCommentDeserializer].
     */
    override fun deserializeComments(string: String): Result<DanbooruCommentsDeserialize<XmlDanbooruComment>> =
        runCatching {
            DanbooruCommentsDeserialize(parseXml(string).childElements().map {
                commentDeserializer.deserializeComment(it)
            })
        }

}
