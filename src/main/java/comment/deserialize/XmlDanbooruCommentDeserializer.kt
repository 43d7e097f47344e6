/*
 * Parses XML with the JDK DOM parser, flattens the root's child elements into a tag-to-text map
 * and has Jackson convert it into XmlDanbooruComment, whose hyphenated names match the tags. Text
 * that is not XML fails before any map exists; conversion errors are wrapped together with the
 * map.
 */
package comment.deserialize

import com.fasterxml.jackson.databind.json.JsonMapper
import comment.XmlDanbooruComment
import deserialize.EntityDeserializeException
import org.w3c.dom.Element
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Reads Danbooru's XML form of a comment: `<comment>` with a child element per field, an empty one
 * with nil="true" for a null.
 */
class XmlDanbooruCommentDeserializer : DanbooruCommentDeserializer {

    private val mapper = JsonMapper()

    override fun deserializeComment(string: String): Result<DanbooruCommentDeserialize<XmlDanbooruComment>> =
        runCatching { parseXml(string) }.fold({ deserializeComment(it) }, { Result.failure(it) })

    /**
     * Fields are read as their text; the mapper turns the text of integers and booleans into them.
     */
    internal fun deserializeComment(element: Element): Result<DanbooruCommentDeserialize<XmlDanbooruComment>> {
        val map = element.childElements().associate {
            // Type attributes are ignored: <score type="integer">3</score> gives "3", which
            // convertValue coerces to Int 3.
            it.tagName to if (it.getAttribute("nil") == "true") null else it.textContent
        }
        return try {
            // An unknown tag, or a missing required field, makes convertValue throw, and the catch
            // below handles it.
            Result.success(DanbooruCommentDeserialize(mapper.convertValue(map, XmlDanbooruComment::class.java)))
        } catch (exception: Exception) {
            Result.failure(EntityDeserializeException(map, exception))
        }
    }

}

/**
 * The root element of an XML document; throws when the string is not XML.
 */
internal fun parseXml(string: String): Element =
    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader(string))).documentElement

/**
 * Keeps only element children, in document order, and skips text and whitespace nodes.
 */
internal fun Element.childElements(): List<Element> =
    (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>()
