package com.zenvavex.goat.zendesk.domain.entity

import zendesk.support.Attachment

/**
 * Domain layer entity representing a user
 */
data class ZendeskUserEntity(
    var userId: Long? = null,
    var name: String? = "",
    var photo: Attachment? = null,
    var isAgent: Boolean = false
)
