/*
 * Uses every manager and context against the DanbooruServer mock engine, and provides comment(),
 * the record builder that the comment tests share. Each println shows a Result, so a failure
 * prints as Failure(...) and does not stop the run.
 */
import comment.context.JsonDanbooruCommentContext
import comment.context.JsonDanbooruCommentsContext
import comment.context.XmlDanbooruCommentContext
import comment.context.XmlDanbooruCommentsContext
import comment.network.CommentId
import comment.network.DanbooruCommentFilter
import comment.network.DanbooruCommentNetworkManager
import comment.network.DanbooruCommentsFilter
import comment.network.DanbooruCommentsNetworkManager
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import post.network.DanbooruPostFilter
import post.network.DanbooruPostNetworkManager
import post.network.DanbooruPostsFilter
import post.network.DanbooruPostsNetworkManager
import post.network.JsonDanbooruPostRequest
import post.network.JsonDanbooruPostsRequest
import post.network.PostId
import tag.network.DanbooruTagFilter
import tag.network.DanbooruTagsFilter
import tag.network.DanbooruTagsNetworkManager
import tag.network.JsonDanbooruTagRequest
import tag.network.XmlDanbooruTagsRequest

/**
 * A Danbooru comment record with every field that the comment classes read.
 */
fun comment(id: Long, body: String): Map<String, Any?> = mapOf(
    "id" to id, "post_id" to 100 + id, "creator_id" to 7, "body" to body, "score" to 3,
    "created_at" to "2024-01-0${id}T00:00:00.000Z", "updated_at" to "2024-02-0${id}T00:00:00.000Z",
    "updater_id" to null, "do_not_bump_post" to false, "is_deleted" to false, "is_sticky" to true
)

/**
 * Uses each job of the library once against the Danbooru stand-in, and prints what came back.
 */
fun main() = runBlocking {
    // Only the records the calls below read: three comments, two posts and two tags.
    val server = DanbooruServer(
        comments = listOf(comment(1, "Nice colours."), comment(2, "Source?"), comment(3, "Tagged it.")),
        posts = listOf(mapOf("id" to 1, "rating" to "g"), mapOf("id" to 2, "rating" to "s")),
        tags = listOf(mapOf("id" to 10, "name" to "cat"), mapOf("id" to 11, "name" to "dog"))
    )
    // The mock engine answers every request, so no request leaves the process.
    val client = HttpClient(server.engine)
    val byId = DanbooruCommentFilter.ById(CommentId(2))
    val comments = DanbooruCommentsNetworkManager(client)
    // Each single-comment context gets its own manager; the list contexts below share one.
    println("JSON comment: " + JsonDanbooruCommentContext(DanbooruCommentNetworkManager(client)::getComment).getComment(byId))
    println("XML comment: " + XmlDanbooruCommentContext(DanbooruCommentNetworkManager(client)::getComment).getComment(byId))
    // map keeps the Result wrapper but swaps in only the parsed comments for printing; count 2
    // gives comments 1 and 2.
    println("JSON comments: " + JsonDanbooruCommentsContext(comments::getComments).getComments(DanbooruCommentsFilter(2)).map { it.comments })
    println("XML comments: " + XmlDanbooruCommentsContext(comments::getComments).getComments(DanbooruCommentsFilter(2)).map { it.comments })
    // A manager used directly returns the raw body, not a parsed entity.
    println("Post: " + DanbooruPostNetworkManager(client).getPost(JsonDanbooruPostRequest(DanbooruPostFilter.ById(PostId(1)))))
    println("Posts: " + DanbooruPostsNetworkManager(client).getPosts(JsonDanbooruPostsRequest(DanbooruPostsFilter(null))))
    // Count 1 in XML returns only the first tag, cat.
    println("Tags: " + DanbooruTagsNetworkManager(client).getTags(XmlDanbooruTagsRequest(DanbooruTagsFilter(1))))
    // Builds the address only and sends nothing; a lookup by name puts the name in search[name].
    println("Tag address: " + JsonDanbooruTagRequest(DanbooruTagFilter.ByName("cat")).url)
    // Every call above is awaited in turn, so closing here cuts none short.
    client.close()
}
