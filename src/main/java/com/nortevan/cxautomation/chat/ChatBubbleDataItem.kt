/*
 * Models each row the chat can show: user text or an order choice, a user photo, bot text, or a
 * placeholder.
 */
package com.nortevan.cxautomation.chat

import com.nortevan.eligibleorders.EligibleOrdersOptions
import java.io.File

sealed class ChatBubbleDataItem {
    data class UserBubbleView(
        val message: String = "",
        val eligibleOrderSelection: EligibleOrdersOptions? = null
    ) : ChatBubbleDataItem()

    /**
     * A null uploadFailed leaves the outcome unset, which is a separate state from true or false.
     */
    data class UserBubblePhotoView(
        val photoFile: File?,
        val uploadFailed: Boolean?
    ) : ChatBubbleDataItem()

    data class BotBubbleView(
        val showHeader: Boolean = false,
        val message: String,
    ) : ChatBubbleDataItem()

    object Placeholder : ChatBubbleDataItem()
}
