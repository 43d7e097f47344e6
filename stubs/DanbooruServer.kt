/*
 * Serves the given records through a ktor mock engine: the path picks kind, id and format, and any
 * miss answers 404.
 */
import com.fasterxml.jackson.databind.json.JsonMapper
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.respondError
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url

/**
 * Stand-in for the Danbooru server, which these machines cannot reach. It is a ktor-client-mock
 * engine for the HttpClient handed to the managers, and answers GET from the records it is made
 * with (maps of Danbooru field names to values, each with an "id"), in Danbooru's JSON or XML form.
 */
class DanbooruServer(
    comments: List<Map<String, Any?>> = emptyList(),
    posts: List<Map<String, Any?>> = emptyList(),
    tags: List<Map<String, Any?>> = emptyList()
) {
    private val records = mapOf("comments" to comments, "posts" to posts, "tags" to tags)

    private val mapper = JsonMapper()

    val engine = MockEngine { request ->
        val body = answer(request.url)
        if (body == null) respondError(HttpStatusCode.NotFound) else respond(body)
    }

    /**
     * The body for [url], or null for 404: a record by id, or a list of at most `limit` (20 when
     * absent), kept to the tags named by `search[name]` when given.
     */
    private fun answer(url: Url): String? {
        val (kind, id, format) = Regex("/(comments|posts|tags)(?:/(\\d+))?\\.(json|xml)")
            .matchEntire(url.encodedPath)?.destructured ?: return null
        val records = records.getValue(kind)
        val found: Any = if (id.isNotEmpty()) {
            records.find { it["id"].toString() == id } ?: return null
        } else {
            val name = url.parameters["search[name]"]
            // Only limit and search[name] are read; other query parameters, such as Danbooru's
            // page, are ignored here.
            records.filter { name == null || it["name"] == name }.take(url.parameters["limit"]?.toInt() ?: 20)
        }
        return if (format == "json") mapper.writeValueAsString(found) else xml(kind.dropLast(1), found)
    }

    private fun xml(name: String, found: Any): String =
        if (found is List<*>) {
            "<${name}s type=\"array\">" + found.joinToString("") { xml(name, it!!) } + "</${name}s>"
        } else {
            "<$name>" + (found as Map<*, *>).entries.joinToString("") { (key, value) ->
                element(key.toString().replace('_', '-'), value)
            } + "</$name>"
        }

    private fun element(tag: String, value: Any?): String = when (value) {
        null -> "<$tag nil=\"true\"/>"
        is Int, is Long -> "<$tag type=\"integer\">$value</$tag>"
        is Boolean -> "<$tag type=\"boolean\">$value</$tag>"
        else -> "<$tag>" + value.toString().replace("&", "&amp;").replace("<", "&lt;") + "</$tag>"
    }
}
