/*
 * Lists the actions the chat window can emit. Plain signals are singleton objects, and actions
 * that carry an order, a photo or an option choice are data classes.
 */
package com.nortevan.cxautomation.chat

import java.io.File

sealed class ChatWindowEvent {
    object Dismiss : ChatWindowEvent()
    object Retry : ChatWindowEvent()
    object Back : ChatWindowEvent()
    object Close : ChatWindowEvent()
    object Reset : ChatWindowEvent()
    data class EligibleOrderSelected(
        val orderNumber: String?, val nextStep: String?
    ) : ChatWindowEvent()

    data class SubmitPhoto(val imageFile: File?) : ChatWindowEvent()

    data class UpdateUserSelectionSet(
        val selectionType: OptionInputType,
        val userOption: UserOptions,
        val orderNumber: String?,
        val nextStepName: String
    ) : ChatWindowEvent()
}
