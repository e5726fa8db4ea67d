/*
 * Converts a Zendesk SDK Request into a ZendeskRequestEntity with one extension function, copying
 * most fields unchanged and lowercasing the status name.
 */
package com.zenvavex.goat.zendesk.domain.mapper

import com.zenvavex.goat.zendesk.domain.entity.ZendeskRequestEntity

import java.util.Locale

import zendesk.support.Request

/**
 * Maps a Request object from Zendesk SDK response to a ZendeskRequestEntity dM object
 */
internal fun Request.toRequestEntity(): ZendeskRequestEntity {
    // A status named "OPEN" becomes "open", and a null status stays null.
    val status: String? = this.status?.name?.lowercase(Locale.getDefault())
    // The four !! asserts throw NullPointerException if the SDK leaves any of those fields null.
    return ZendeskRequestEntity(
        id = this.id!!,
        url = this.url!!,
        subject = this.subject,
        description = this.description,
        status = status,
        priority = this.priority,
        type = this.type,
        requesterId = this.requesterId!!,
        dueAt = this.dueAt,
        createdAt = this.createdAt!!,
        updatedAt = this.updatedAt,
        commentCount = this.commentCount
    )
}
