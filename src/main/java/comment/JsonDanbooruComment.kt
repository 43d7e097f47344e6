package comment

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A Danbooru comment as its JSON carries it. Every field must be present, and no other.
 */
data class JsonDanbooruComment(
    @JsonProperty("id", required = true) val id: Long,
    @JsonProperty("post_id", required = true) val postId: Long,
    @JsonProperty("creator_id", required = true) val creatorId: Long,
    @JsonProperty("body", required = true) val body: String,
    @JsonProperty("score", required = true) val score: Int,
    @JsonProperty("created_at", required = true) val createdAt: String,
    @JsonProperty("updated_at", required = true) val updatedAt: String,
    @JsonProperty("updater_id", required = true) val updaterId: Long?,
    @JsonProperty("do_not_bump_post", required = true) val doNotBumpPost: Boolean,
    @JsonProperty("is_deleted", required = true) val isDeleted: Boolean,
    @JsonProperty("is_sticky", required = true) val isSticky: Boolean
) : DanbooruComment
