/*
 * A Result2 completion that, when invoked, forwards the click's order number, starting step and
 * banner-origin flag to the coordinator's openFeedbackPrompt.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

class ShowDialogAction(
    private val viewModel: ProfileViewModel,
    private val feedbackPromptClick: HomeAction.FeedbackPromptClick,
) : Result2.Completion() {
    override operator fun invoke() {
        executeShowDialog()
    }
    fun executeShowDialog() {
        viewModel.coordinator.openFeedbackPrompt(
            feedbackPromptClick.orderNumber,
            feedbackPromptClick.feedbackPromptStartingStep,
            feedbackPromptClick.fromFeedbackPromptBanner,
        )
    }
}
