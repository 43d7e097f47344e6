package comment

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A Danbooru comment as its XML carries it. Every field must be present, and no other.
 */
data class XmlDanbooruComment(
    @JsonProperty("id", required = true) val id: Long,
    @JsonProperty("post-id", required = true) val postId: Long,
    @JsonProperty("creator-id", required = true) val creatorId: Long,
    @JsonProperty("body", required = true) val body: String,
    @JsonProperty("score", required = true) val score: Int,
    @JsonProperty("created-at", required = true) val createdAt: String,
    @JsonProperty("updated-at", required = true) val updatedAt: String,
    @JsonProperty("updater-id", required = true) val updaterId: Long?,
    @JsonProperty("do-not-bump-post", required = true) val doNotBumpPost: Boolean,
    @JsonProperty("is-deleted", required = true) val isDeleted: Boolean,
    @JsonProperty("is-sticky", required = true) val isSticky: Boolean
) : DanbooruComment
