/*
 * Models a chat comment as either a user's or an agent's; both share an id, a message, an optional
 * creation date and an optional attachment URL.
 */
package com.nortevan.support.request.chat

import java.util.Date

sealed class RequestComment {
    abstract val id: Long
    abstract val message: String
    abstract val createdAt: Date?
    abstract val attachmentUrl: String?

    data class User(
        override val id: Long,
        override val message: String,
        override val createdAt: Date?,
        override val attachmentUrl: String?
    ) : RequestComment()

    /**
     * Agent comments also carry a name and default to no attachment.
     */
    data class Agent(
        val name: String,
        override val id: Long,
        override val message: String,
        override val createdAt: Date?,
        override val attachmentUrl: String? = null
    ) : RequestComment()
}
