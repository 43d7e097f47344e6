/*
 * Runs the four comment contexts end to end against DanbooruServer's mock engine: each context
 * builds a request, the manager fetches the body, and the context's deserializer parses it. The
 * same records are read in JSON and XML and must give equal field values, so both formats stay in
 * step. Failure cases check that bad entries land in failures while good ones survive, and that
 * absent comments or bodies that are no comment yield failed Results, not exceptions.
 */
import comment.JsonDanbooruComment
import comment.XmlDanbooruComment
import comment.context.JsonDanbooruCommentContext
import comment.context.JsonDanbooruCommentsContext
import comment.context.XmlDanbooruCommentContext
import comment.context.XmlDanbooruCommentsContext
import comment.deserialize.JsonDanbooruCommentDeserializer
import comment.deserialize.XmlDanbooruCommentDeserializer
import comment.network.CommentId
import comment.network.DanbooruCommentFilter
import comment.network.DanbooruCommentNetworkManager
import comment.network.DanbooruCommentsFilter
import comment.network.DanbooruCommentsNetworkManager
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CommentContextsTest {

    /**
     * Each call builds a fresh server, so a test can serve its own records without touching the
     * shared client.
     */
    private fun client(vararg comments: Map<String, Any?>) = HttpClient(DanbooruServer(comments = comments.toList()).engine)

    /**
     * Comment 2's body holds < and &, which the XML path must escape and then unescape to match
     * the JSON result.
     */
    private val client = client(comment(1, "first"), comment(2, "a < b & c"), comment(3, "third"))

    @Test
    fun commentByIdInJsonAndXml() = runBlocking {
        val network = DanbooruCommentNetworkManager(client)
        val byId = DanbooruCommentFilter.ById(CommentId(2))
        // The bound method reference adapts the manager to the context's suspend network function.
        val json = JsonDanbooruCommentContext(network::getComment).getComment(byId).getOrThrow().comment
        // The expected values follow from comment(2, ...): post id 100 + 2 = 102, dates on day 02,
        // and a null updater.
        assertEquals(JsonDanbooruComment(2, 102, 7, "a < b & c", 3, "2024-01-02T00:00:00.000Z",
            "2024-02-02T00:00:00.000Z", null, false, false, true), json)
        val xml = XmlDanbooruCommentContext(network::getComment).getComment(byId).getOrThrow().comment
        assertEquals(XmlDanbooruComment(2, 102, 7, "a < b & c", 3, "2024-01-02T00:00:00.000Z",
            "2024-02-02T00:00:00.000Z", null, false, false, true), xml)
    }

    @Test
    fun commentListWithCountInJsonAndXml() = runBlocking {
        val network = DanbooruCommentsNetworkManager(client)
        // Count 2 caps the list at the first two records, so it gives ids 1 and 2 but not 3.
        val json = JsonDanbooruCommentsContext(network::getComments).getComments(DanbooruCommentsFilter(2)).getOrThrow()
        // comments has a star-projected type, so each entry is cast before its id is read.
        assertEquals(listOf(1L, 2L), json.comments.map { (it as JsonDanbooruComment).id })
        val xml = XmlDanbooruCommentsContext(network::getComments).getComments(DanbooruCommentsFilter(2)).getOrThrow()
        assertEquals(listOf(1L, 2L), xml.comments.map { (it as XmlDanbooruComment).id })
    }

    @Test
    fun entriesWithAnUnknownOrMissingFieldAreFailures() = runBlocking {
        // Entry 2 gains an extra field and entry 3 loses score; both must fail while entries 1 and
        // 4 parse.
        val network = DanbooruCommentsNetworkManager(client(comment(1, "kept"),
            comment(2, "unknown") + ("extra" to "x"), comment(3, "missing") - "score", comment(4, "kept")))
        for (context in listOf(JsonDanbooruCommentsContext(network::getComments), XmlDanbooruCommentsContext(network::getComments))) {
            // A null count sends no limit, so the server's default of 20 returns all four entries.
            val deserialize = context.getComments(DanbooruCommentsFilter(null)).getOrThrow()
            assertEquals(2, deserialize.comments.size)
            // Failures stay in entry order and keep the raw map, so the body identifies each one.
            assertEquals(listOf("unknown", "missing"), deserialize.failures.map { it.map["body"] })
            // The unknown field survives in the failure's map in XML too, because "extra" has no
            // underscore to hyphenate.
            assertEquals("x", deserialize.failures[0].map["extra"])
        }
    }

    @Test
    fun commentTheServerDoesNotHoldIsAFailure() = runBlocking {
        // Id 99 is not held, so the server answers 404 and the test expects a failed Result.
        val result = JsonDanbooruCommentContext(DanbooruCommentNetworkManager(client)::getComment)
            .getComment(DanbooruCommentFilter.ById(CommentId(99)))
        assertTrue(result.isFailure)
        // A body that is no comment at all, such as an error page, is a failure too, not a throw.
        assertTrue(JsonDanbooruCommentDeserializer().deserializeComment("Not Found").isFailure)
        // The XML path fails inside parseXml, because the text is not XML.
        assertTrue(XmlDanbooruCommentDeserializer().deserializeComment("Not Found").isFailure)
    }
}
