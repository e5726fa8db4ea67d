/*
 * Turns each chat window event into changes on the presenter: its shared state, chat lines, step
 * requests and analytics. Several branches do a locked read-copy-emit on the state holder: they
 * take its mutex, require a non-null current state and emit a copy with a few fields changed.
 * Option taps toggle one entry in the current set. The set is then either sent on as a user
 * message or, for multi-select, kept in state until a Reset sends it.
 */
package com.nortevan.cxautomation.chat

import com.nortevan.analytics.assistFaqTap
import com.nortevan.analytics.assistRatingsSubmit
import kotlinx.coroutines.sync.withLock

internal class ChatEventHandler(private val presenter: ChatWindowPresenter) {

    suspend fun handle(event: ChatWindowEvent) {
        when (event) {
            is ChatWindowEvent.Close -> {
                val stateHolder = presenter.stateHolder
                // Holding the mutex keeps this read and the emit from interleaving with other
                // updates that take the same lock; a null state throws IllegalArgumentException.
                stateHolder.mutex.withLock {
                    val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(value.copy(halfStateEnabled = false))
                }
            }
            is ChatWindowEvent.Retry -> presenter.coordinator.close()
            is ChatWindowEvent.Dismiss -> {
                val state = presenter.stateHolder.value
                val data = state?.stepDataResponse
                // The tap is tracked before dismissing; without step data, order number and step
                // name fall back to the presenter's own values, or to empty strings.
                presenter.analyticsLogger.track(
                    assistFaqTap(
                        orderNumber = data?.orderNumber?.toString() ?: presenter.orderNumber.orEmpty(),
                        stepName = data?.nextStep ?: presenter.initialStepName.orEmpty(),
                    )
                )
                presenter.coordinator.dismiss()
            }
            is ChatWindowEvent.Reset -> {
                val state = presenter.stateHolder.value
                val options = state?.userOptionSelectionSet
                val orderNumber = state?.stepDataResponse?.orderNumber
                // Resends the current set to the step saved by the last multi-select event; the
                // state is read here without the lock.
                presenter.showUserMessage(orderNumber = orderNumber?.toString(), userOptionSelectionSet = options, nextStep = presenter.selectedStartingOption, isSingleOption = false)
            }
            is ChatWindowEvent.Back -> {
                presenter.stateHolder.update { it.copy(showLoadingDots = false) }
                // Repeats the last step request with the stored question as history, after hiding
                // the loading dots.
                presenter.requestStep(
                    orderNumber = presenter.orderNumber,
                    stepName = presenter.lastStepNameRequested,
                    history = presenter.question
                )
            }
            is ChatWindowEvent.EligibleOrderSelected -> {
                presenter.showOrderSelectionUserBubble(event.orderNumber, event.nextStep)
            }
            is ChatWindowEvent.SubmitPhoto -> {
                // Handle Photo UI Bubble
                presenter.chatLines.add(
                    ChatBubbleDataItem.UserBubblePhotoView(
                        photoFile = null,
                        uploadFailed = null
                    )
                )
                val stateHolder = presenter.stateHolder
                stateHolder.mutex.withLock {
                    val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    // toMutableList hands the state a copy, so later additions to chatLines do not
                    // change the emitted list.
                    stateHolder.mutableState.emit(value.copy(chatMessages = presenter.chatLines.toMutableList()))
                }

                presenter.uploadPhoto(event.imageFile)
            }
            is ChatWindowEvent.UpdateUserSelectionSet -> {
                val state = presenter.stateHolder.value
                val options = state?.userOptionSelectionSet

                // Toggle selection
                val newOptions = when {
                    options?.contains(event.userOption) == true -> options - event.userOption
                    options != null -> options + event.userOption
                    else -> options
                }

                when (event.selectionType) {
                    OptionInputType.RATING_SLIDER -> {
                        presenter.showUserMessage(
                            orderNumber = event.orderNumber,
                            userOptionSelectionSet = newOptions,
                            nextStep = event.nextStepName
                        )

                        //Analytics
                        presenter.analyticsLogger.track(
                            assistRatingsSubmit(
                                orderNumber = event.orderNumber!!,
                                stepName = event.nextStepName,
                                selection = event.userOption.description
                            )
                        )
                    }
                    OptionInputType.SINGLE_SELECT -> {
                        // Selection
                        presenter.showUserMessage(
                            orderNumber = event.orderNumber,
                            userOptionSelectionSet = newOptions,
                            nextStep = event.nextStepName
                        )
                    }
                    OptionInputType.MULTI_SELECT -> {
                        // Remembered for the Reset event, which sends the set to this step.
                        presenter.selectedStartingOption = event.nextStepName

                        val stateHolder = presenter.stateHolder
                        stateHolder.mutex.withLock {
                            val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            // The sheet shows only while at least one option is picked; an empty
                            // or null set hides it.
                            stateHolder.mutableState.emit(
                                value.copy(
                                    showUserOptionBottomSheet = !newOptions.isNullOrEmpty(),
                                    userOptionSelectionSet = newOptions
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
