/*
 * Holds a request id with untyped lists of comments and users.
 */
package com.nortevan.support.model

data class ZendeskComments(
    val requestId: String,
    val comments: List<Any?>,
    val users: List<Any?>
)
