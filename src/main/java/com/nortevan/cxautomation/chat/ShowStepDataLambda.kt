/*
 * Plays a step's bot messages into the chat, then applies FAQ highlighting, user options and, when
 * enabled, photo-upload display. For each message, the bubble is appended and the state re-emitted
 * under the mutex before the presenter shows it. Every branch ends by clearing the selected option
 * names.
 */
package com.nortevan.cxautomation.chat

import com.nortevan.featureflag.GoatFeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ShowStepDataLambda(
    private val chatMessages: List<String>,
    private val presenter: ChatWindowPresenter,
    private val stepDataResponse: StepDataResponse,
    private val highlightFaqs: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (message in chatMessages) {
            presenter.chatBubbles.add(ChatBubbleDataItem.BotBubbleView(message = message))
            val messageHolder = presenter.stateHolder
            messageHolder.mutex.withLock {
                val value = requireNotNull(messageHolder.state.value) { "Cannot update a null state" }
                messageHolder.state.emit(value.copy(chatMessages = presenter.chatBubbles))
            }
            presenter.showBotMessage(message)
        }

        val faqHolder = presenter.stateHolder
        // Runs once after the loop, even when chatMessages is empty.
        faqHolder.mutex.withLock {
            val value = requireNotNull(faqHolder.state.value) { "Cannot update a null state" }
            faqHolder.state.emit(value.copy(highlightFaqs = highlightFaqs))
        }

        // Step data is applied only when the response offers at least one user option.
        if (stepDataResponse.userOptions.isNotEmpty()) {
            presenter.applyStepData(stepDataResponse)
        }

        if (presenter.featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.GoatAssistPhotoUpload)) {
            // The else branch is reached only when the flag is on and the response type equals
            // "photo_upload". A null, empty or other type just clears selections.
            if (stepDataResponse.userResponseType.isNullOrEmpty()
                || stepDataResponse.userResponseType != "photo_upload"
            ) {
                presenter.selectedOptionNames.clear()
            } else {
                // A null nextStep becomes an empty step name.
                presenter.setCurrentStepName(stepDataResponse.nextStep ?: "")
                val stepHolder = presenter.stateHolder
                stepHolder.mutex.withLock {
                    val value = requireNotNull(stepHolder.state.value) { "Cannot update a null state" }
                    // Both fields change in one emit, so observers never see one without the
                    // other.
                    stepHolder.state.emit(
                        value.copy(
                            stepDataResponse = stepDataResponse,
                            showStepResponse = true
                        )
                    )
                }
                presenter.selectedOptionNames.clear()
            }
        } else {
            presenter.selectedOptionNames.clear()
        }
    }
}
