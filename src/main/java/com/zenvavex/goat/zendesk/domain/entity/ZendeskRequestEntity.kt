package com.zenvavex.goat.zendesk.domain.entity

import java.util.Date

/**
 * Domain layer entity representing a request
 */
data class ZendeskRequestEntity(
    val id: String,
    val url: String,
    val subject: String?,
    val description: String?,
    val status: String?,
    val priority: String?,
    val type: String?,
    val requesterId: Long,
    val dueAt: Date?,
    val createdAt: Date,
    val updatedAt: Date?,
    val commentCount: Int?
)
