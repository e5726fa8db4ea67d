package com.nortevan.cxautomation.chat

/**
 * Implementations of close cannot change its default; omitted arguments pass true.
 */
interface ChatAssistView {
    /**
     * Dismiss the chat assist view.
     */
    fun dismiss()

    /**
     * Close the chat assist view.
     *
     * @param forceCloseAssist whether the assist flow is closed by force; defaults to true.
     */
    fun close(forceCloseAssist: Boolean = true)
}
