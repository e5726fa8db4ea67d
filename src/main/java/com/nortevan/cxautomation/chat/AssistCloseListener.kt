/*
 * Callback contract for closing a chat, optionally forcing the assist closed.
 */
package com.nortevan.cxautomation.chat

interface AssistCloseListener {
    fun closeChat(orderNumber: String?, forceCloseAssist: Boolean)
}
