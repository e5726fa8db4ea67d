/*
 * Models which input control the chat shows the user. Hidden carries nothing, and each other case
 * carries the options or flag its control needs, so a consumer can branch exhaustively over the
 * sealed set.
 */
package com.nortevan.cxautomation.chat

sealed interface UserOptionsState {
    data object Hidden : UserOptionsState
    data class SingleChoice(
        val userOptions: List<CxChatStepData.UserOption>
    ) : UserOptionsState
    data class MultiSelect(
        val userOptions: List<CxChatStepData.UserOption>
    ) : UserOptionsState
    data class UserRating(
        val ratingTitle: String?,
        val userOptions: List<CxChatStepData.UserOption>
    ) : UserOptionsState
    data class PhotoUpload(
        val canComplete: Boolean
    ) : UserOptionsState
    data class OrderChooser(
        val orderOptions: List<EligibleOrdersData.Option>
    ) : UserOptionsState


}
