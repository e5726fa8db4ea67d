/*
 * Models chat entries as a sealed hierarchy: free text, a chosen order, and the three photo upload
 * states.
 */
package com.nortevan.cxautomation.chat

import java.io.File

sealed class CxChatMessage(
    open val sender: Sender,
) {

    data class Text(override val sender: Sender, val text: String) : CxChatMessage(sender)

    /**
     * Order and every Photo state always carry Sender.USER; only Text takes its sender from the
     * caller.
     */
    data class Order(val selection: EligibleOrdersData.Option) : CxChatMessage(Sender.USER)

    sealed class Photo : CxChatMessage(Sender.USER) {
        data class Uploading(val photoFile: File) : Photo()
        data class Uploaded(val photoFile: File) : Photo()
        data object Failed : Photo()
    }
}
