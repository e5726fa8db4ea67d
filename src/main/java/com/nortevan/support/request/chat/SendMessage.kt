/*
 * Event carrying the comment text the user wants sent.
 */
package com.nortevan.support.request.chat

data class SendMessage(
    val comment: String
) : RequestChatEvent
