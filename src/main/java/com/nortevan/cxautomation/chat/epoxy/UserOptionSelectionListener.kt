/*
 * Receives option choices from the single-choice, multi-choice and rating views; the shown views
 * pass an empty nextStepName when the step has none.
 */
package com.nortevan.cxautomation.chat.epoxy

import com.nortevan.cxautomation.chat.UserOptions

interface UserOptionSelectionListener {
    fun onUserOptionSelected(
        userSelection: UserOptions,
        isSingleSelect: Boolean,
        orderNumber: String?,
        nextStepName: String
    )
    fun onRatingSelected(
        orderNumber: String?,
        userSelection: UserOptions,
        ratingOptionSelectedPosition: Int,
        nextStepName: String
    )
}
