/*
 * Holds one immutable snapshot of the chat window's UI: messages, loading and bottom-sheet flags,
 * button states, and the step and eligible-orders responses.
 */
package com.nortevan.cxautomation.chat

import com.nortevan.eligibleorders.EligibleOrdersResponse

/**
 * The defaults give the starting state: loading, no messages, every sheet hidden, and buttons left
 * at false. userOptionSelectionSet defaults to empty but may be null, so readers must handle both.
 */
data class ChatWindowState(
    val chatMessages: List<ChatBubbleDataItem> = emptyList(),
    val isLoading: Boolean = true,
    val showUserOptionBottomSheet: Boolean = false,
    val stepDataResponse: StepDataResponse? = null,
    val showLoadingDots: Boolean = false,
    val highlightFaqs: Boolean = false,
    val enableSubmitButton: Boolean = false,
    val userOptionSelectionSet: Set<UserOptions>? = emptySet(),
    val showEligibleOrdersBottomSheet: Boolean = false,
    val eligibleOrdersResponse: EligibleOrdersResponse? = null,
    val showPhotoUploadBottomSheet: Boolean = false,
    val enablePhotoUploadCompleteButton: Boolean = false,
    val halfStateEnabled: Boolean = false,
    val disableTakePhotoButton: Boolean = false
)
