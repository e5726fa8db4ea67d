package com.zenvavex.goat.zendesk.domain.mapper

import com.zenvavex.goat.zendesk.domain.entity.ZendeskCombinedCommentsResponse
import com.zenvavex.goat.zendesk.domain.entity.ZendeskCommentResponseEntity
import com.zenvavex.goat.zendesk.domain.entity.ZendeskUserEntity

import zendesk.support.CommentResponse
import zendesk.support.CommentsResponse
import zendesk.support.User

/**
 * Maps CommentsResponse objects from Zendesk SDK to ZendeskCombinedCommentsResponse dM objects
 */
internal fun CommentsResponse.toCombinedCommentsEntity(): ZendeskCombinedCommentsResponse {
    // The request id is taken from the first comment
    val requestId = this.comments.first().requestId!!
    // Throws if comments is empty or the first comment's requestId is null. Comments and users
    // keep their response order, and mapping any comment without an id, requestId, body or
    // authorId throws NullPointerException.
    return ZendeskCombinedCommentsResponse(
        requestId = requestId,
        commentEntity = this.comments.map { comment: CommentResponse -> comment.toCommentEntity() },
        userEntity = this.users.map { user: User -> user.toUserEntity() },
    )
}

/**
 * Maps a CommentResponse object from Zendesk SDK response to a ZendeskCommentResponseEntity dM object
 */
internal fun CommentResponse.toCommentEntity() = ZendeskCommentResponseEntity(
    url = this.url,
    commentResponseId = this.id!!,
    requestId = this.requestId!!,
    body = this.body!!,
    createdAt = this.createdAt,
    isPublic = this.isPublic,
    attachments = this.attachments,
    authorId = this.authorId!!,
)

/**
 * Maps an User object from Zendesk SDK response to a ZendeskUserEntity dM object
 */
internal fun User.toUserEntity() = ZendeskUserEntity(
    userId = this.id,
    name = this.name,
    photo = this.photo,
    isAgent = this.isAgent,
)
