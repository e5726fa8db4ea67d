package com.zenvavex.goat.zendesk.domain.entity

import java.util.Date

import zendesk.support.Attachment

/**
 * Domain layer entity representing a comment
 */
data class ZendeskCommentResponseEntity(
    val url: String?,
    var commentResponseId: Long,
    val requestId: String,
    var body: String,
    var createdAt: Date?,
    val isPublic: Boolean,
    var attachments: List<Attachment>,
    var authorId: Long,
)
