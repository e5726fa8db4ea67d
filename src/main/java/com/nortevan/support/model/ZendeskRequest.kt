/*
 * Holds one request's id, url, status, requester id and creation time.
 */
package com.nortevan.support.model

import java.util.Date

data class ZendeskRequest(
    val id: String,
    val url: String,
    val status: String,
    val requesterId: Long,
    val createdAt: Date
)
