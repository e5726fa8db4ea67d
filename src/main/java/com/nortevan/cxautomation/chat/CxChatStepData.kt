/*
 * Describes one step of a scripted chat: bot lines, the expected reply type, the offered options
 * and the name of the next step.
 */
package com.nortevan.cxautomation.chat

data class CxChatStepData(
    val orderNumber: Int?,
    val refreshOrder: Boolean?,
    val highlightFaqs: Boolean,
    val botLines: List<String>,
    val userResponseType: UserResponseType,
    val nextStep: String?,
    val userOptions: List<UserOption>,
    val ratingTitle: String?,
) {

    data class UserOption(
        val key: String,
        val description: String,
    )

}
