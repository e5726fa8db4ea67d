package com.zenvavex.goat.zendesk.domain.entity

/**
 * Entity representing a request's comments and users
 */
data class ZendeskCombinedCommentsResponse(
    val requestId: String,
    val commentEntity: List<ZendeskCommentResponseEntity>,
    val userEntity: List<ZendeskUserEntity>
)
