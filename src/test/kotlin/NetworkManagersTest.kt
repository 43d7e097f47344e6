/*
 * Checks the post and tag managers and the request addresses against DanbooruServer's mock engine
 * without parsing into entity classes: bodies are compared as text or reduced to their id lists.
 * The tests cover single and list requests in both formats, the limit parameter, search by name,
 * URL encoding of awkward names, and a missing post as a failed Result.
 */
import com.fasterxml.jackson.databind.json.JsonMapper
import io.ktor.client.HttpClient
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import post.network.DanbooruPostFilter
import post.network.DanbooruPostNetworkManager
import post.network.DanbooruPostsFilter
import post.network.DanbooruPostsNetworkManager
import post.network.JsonDanbooruPostRequest
import post.network.JsonDanbooruPostsRequest
import post.network.PostId
import post.network.XmlDanbooruPostRequest
import tag.network.DanbooruTagFilter
import tag.network.DanbooruTagsFilter
import tag.network.DanbooruTagsNetworkManager
import tag.network.JsonDanbooruTagRequest
import tag.network.JsonDanbooruTagsRequest
import tag.network.TagId
import tag.network.XmlDanbooruTagRequest
import tag.network.XmlDanbooruTagsRequest

class NetworkManagersTest {

    /**
     * Three posts, so a count of 2 visibly drops one; two tags, so search and limit each leave
     * one.
     */
    private val client = HttpClient(DanbooruServer(
        posts = listOf(mapOf("id" to 1, "rating" to "g"), mapOf("id" to 2, "rating" to "s"), mapOf("id" to 3, "rating" to "q")),
        tags = listOf(mapOf("id" to 10, "name" to "cat"), mapOf("id" to 11, "name" to "dog"))
    ).engine)

    /**
     * Reads a JSON array body and lists each element's id, ignoring the other fields.
     */
    private fun ids(json: String) = JsonMapper().readTree(json).map { it["id"].asInt() }

    @Test
    fun postByIdInJsonAndXml() = runBlocking {
        val manager = DanbooruPostNetworkManager(client)
        val byId = DanbooruPostFilter.ById(PostId(2))
        // Compact JSON with fields in record order, since mapOf keeps insertion order and Jackson
        // writes maps in that order.
        assertEquals("""{"id":2,"rating":"s"}""", manager.getPost(JsonDanbooruPostRequest(byId)).getOrThrow())
        val xml = manager.getPost(XmlDanbooruPostRequest(byId)).getOrThrow()
        // Only the start of the body is checked; the message argument prints the whole body if the
        // check fails.
        assertTrue(xml, xml.startsWith("<post><id type=\"integer\">2</id>"))
    }

    @Test
    fun postListWithAndWithoutCount() = runBlocking {
        val manager = DanbooruPostsNetworkManager(client)
        // Count 2 gives the first two posts, while null below leaves the limit out, so all three
        // come back.
        assertEquals(listOf(1, 2), ids(manager.getPosts(JsonDanbooruPostsRequest(DanbooruPostsFilter(2))).getOrThrow()))
        assertEquals(listOf(1, 2, 3), ids(manager.getPosts(JsonDanbooruPostsRequest(DanbooruPostsFilter(null))).getOrThrow()))
    }

    @Test
    fun tagListInJsonAndXmlAndByName() = runBlocking {
        val manager = DanbooruTagsNetworkManager(client)
        assertEquals(listOf(10, 11), ids(manager.getTags(JsonDanbooruTagsRequest(DanbooruTagsFilter(null))).getOrThrow()))
        val xml = manager.getTags(XmlDanbooruTagsRequest(DanbooruTagsFilter(1))).getOrThrow()
        // A limit of 1 keeps only cat, so dog must not appear anywhere in the body.
        assertTrue(xml, xml.startsWith("<tags type=\"array\"><tag><id type=\"integer\">10</id>") && "dog" !in xml)
        // A raw params map passes any query key, here a name search that the server filters on.
        val byName = JsonDanbooruTagsRequest(DanbooruTagsFilter(mapOf("search[name]" to "dog")))
        assertEquals(listOf(11), ids(manager.getTags(byName).getOrThrow()))
        // The characters &, space, # and + would break or alter a query if left unencoded;
        // decoding the built url must give the name back.
        val odd = JsonDanbooruTagsRequest(DanbooruTagsFilter(mapOf("search[name]" to "a&b #c+d")))
        assertEquals("a&b #c+d", Url(odd.url).parameters["search[name]"])
    }

    @Test
    fun tagAddressByIdAndByName() {
        // A lookup by id puts the id in the path, with the format as the extension.
        assertEquals("https://danbooru.donmai.us/tags/10.json", JsonDanbooruTagRequest(DanbooruTagFilter.ById(TagId(10))).url)
        // A lookup by name becomes a list query on tags.xml; the brackets in the key stay
        // unencoded.
        assertEquals("https://danbooru.donmai.us/tags.xml?search[name]=cat", XmlDanbooruTagRequest(DanbooruTagFilter.ByName("cat")).url)
        val odd = DanbooruTagFilter.ByName("a&b #c+d")
        // Both formats must encode the name so that the parsed parameter comes back unchanged.
        for (url in listOf(JsonDanbooruTagRequest(odd).url, XmlDanbooruTagRequest(odd).url)) {
            assertEquals("a&b #c+d", Url(url).parameters["search[name]"])
        }
    }

    @Test
    fun missingPostIsAFailure() = runBlocking {
        // Post 99 is absent, so the server answers 404 and the manager must report a failure.
        val result = DanbooruPostNetworkManager(client).getPost(JsonDanbooruPostRequest(DanbooruPostFilter.ById(PostId(99))))
        assertTrue(result.isFailure)
    }
}
