/*
 * Runs a scripted support chat: a local list of chat bubbles and a selection history are kept
 * here, and each change is published by copying the current state under the state holder's mutex
 * and emitting it with a fresh snapshot of the list. A user pick, either an order or a set of
 * options, adds user bubbles, records history, logs analytics and calls requestStep. requestStep
 * posts the server's bot lines one at a time, each followed by a typing delay, and then shows the
 * returned step options. Photo uploads swap the last bubble for a photo bubble and track the
 * remaining picture allowance. Failed uploads post apology lines and end in a fallback step, and
 * failed step requests post fixed connection-error lines.
 */
package com.nortevan.cxautomation.chat

import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.analytics.assistMultiSubmitTap
import com.nortevan.analytics.assistSingleChoiceTap
import com.nortevan.eligibleorders.EligibleOrdersRepository
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatWindowPresenter(
        val orderNumber: String?,
        private val orderStatus: String?,
        val initialStepName: String?,
        private val autoOpenGoatAssist: Boolean,
        val coordinator: ChatAssistView,
        private val cxStepDataRequester: StepDataApi,
        val cxEligibleOrdersRequester: EligibleOrdersRepository,
        private val cxPhotoUploadService: PhotoUploadApi,
        val analyticsLogger: AnalyticsListener,
        private val featureFlagManager: FeatureFlagManager
) : Presenter<ChatWindowState, ChatWindowEvent> {

    /**
     * Goes up at the start of each upload and down on success or in the failure handler. When the
     * limit is checked, it counts the other uploads still in flight.
     */
    private var uploadRetryCount = 0

    /**
     * The eligible-orders sheet starts open only when autoOpenGoatAssist is true.
     */
    val stateHolder = StateHolder(
            ChatWindowState(
                    showEligibleOrdersBottomSheet = autoOpenGoatAssist
            )
    )
    private val stateFlow = stateHolder.states

    override val states: StateFlow<ChatWindowState?> get() = stateFlow

    /**
     * coroutineScope does not return until the launched collector's coroutine completes, and its
     * result is that collector's Job.
     */
    override suspend fun bind(initialState: ChatWindowState?, events: SharedFlow<ChatWindowEvent>): Job = coroutineScope {
        launch { EventCollector(events, this@ChatWindowPresenter)(this) }
    }

    /**
     * Serializes typing indicators so that only one Placeholder is appended at a time. Each holder
     * removes the last item after its delay.
     */
    private val mutex = Mutex()
    /**
     * Working transcript, changed in place. Changes reach the UI only when a method emits a copy
     * of it.
     */
    val chatLines = mutableListOf<ChatBubbleDataItem>()
    private val selectedOptions = mutableListOf<String>()
    /**
     * Sent with later step requests. showUserMessage adds one entry per call, and nothing here
     * clears the list.
     */
    val question = mutableListOf<SelectionHistory>()
    var selectedStartingOption: String = ""
    /**
     * Step name used when a finished upload asks for the next step.
     */
    var lastStepNameRequested: String = ""
    /**
     * Starts at 2 and drops by one per failed upload. The failure handler acts only at 1 (ask to
     * retry) and at 0 (give up). Lower values match neither branch.
     */
    private var numberOfRetry = 2

    /**
     * Posts two fixed bot lines. Each line is emitted on Main and then followed by a 1250 ms
     * typing indicator, so the lines appear one after another.
     */
    suspend fun showGreeting() {
        val fakeResponses = listOf(
                ChatBubbleDataItem.BotBubbleView(
                        message = "Hi!"
                ),
                ChatBubbleDataItem.BotBubbleView(
                        message = "I'm here to help"
                ),
        )

        fakeResponses.forEach {
            chatLines.add(it)
            withContext(Dispatchers.Main) {
                showChatLines(isVisible = true)
            }
            showTypingIndicator(
                    time = 1250,
            )
        }
    }

    /**
     * The Placeholder is appended to chatLines but not emitted as a chat message; the visible
     * effect is the showLoadingDots flag. The state holder's lock is taken only for each emit and
     * is released during the delay, so other state updates can proceed meanwhile.
     */
    private suspend fun showTypingIndicator(time: Long) {

        // Only one typing indicator may be shown at a time.
        mutex.withLock {
            chatLines.add(
                    ChatBubbleDataItem.Placeholder
            )

            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(state.copy(showLoadingDots = true))
            }

            delay(time)

            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(state.copy(showLoadingDots = false))
            }

            // Drops the last item, which is expected to be the Placeholder added above.
            chatLines.removeLast()
        }
    }

    /**
     * Only the message length is used: under 50 characters waits 750 ms, otherwise 1000 ms. For
     * example, "Could you please try again?" has 27 characters and gives 750 ms.
     */
    suspend fun showBotMessage(message: String) {
        showTypingIndicator(if (message.length < 50) 750 else 1000)
    }

    /**
     * Clears the step response together with the sheet so the hidden sheet keeps no options from
     * the previous step.
     */
    private suspend fun hideButtons() {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(state.copy(showUserOptionBottomSheet = false, stepDataResponse = null))
        }
    }

    /**
     * Emits the current transcript.
     */
    private suspend fun showChatLines(isVisible: Boolean) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            // Each emitted state gets its own snapshot of chatLines, so later additions produce a
            // new, unequal state.
            stateHolder.mutableState.emit(state.copy(chatMessages = chatLines.toMutableList()))
        }
    }

    private suspend fun showStepData(stepDataResponse: StepDataResponse) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(state.copy(showUserOptionBottomSheet = true, stepDataResponse = stepDataResponse))
        }
    }

    /**
     * The order is matched by comparing each option's number, as a string, with orderNumber. With
     * no match the bubble is still added, with a null selection.
     */
    suspend fun showOrderSelectionUserBubble(orderNumber: String?, nextStep: String?) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            //select real order to show in chat
            val selectedOrder = state.eligibleOrdersResponse?.options?.firstOrNull { it.number?.toString() == orderNumber }
            chatLines.add(
                    ChatBubbleDataItem.UserBubbleView(
                            message = "",
                            eligibleOrderSelection = selectedOrder
                    )
            )
            // The picked order's sheet closes, so the next step's options take the bottom sheet.
            stateHolder.mutableState.emit(
                    state.copy(chatMessages = chatLines.toMutableList(), showEligibleOrdersBottomSheet = false)
            )
        }
        // Called after the lock is released. kotlinx Mutex is not reentrant, and requestStep takes
        // the same lock again while rendering.
        requestStep(orderNumber, nextStep)
    }

    /**
     * Hides the option sheet, adds one user bubble per chosen option, and records the choices
     * under nextStep in the history. It then emits the closed-sheet state, logs analytics and
     * requests nextStep with the full history.
     */
    suspend fun showUserMessage(orderNumber: String?, userOptionSelectionSet: Set<UserOptions>?, nextStep: String?, isSingleOption: Boolean = true) {
        val userOptionsToSave = mutableListOf<String>()
        hideButtons()
        selectedOptions.clear()

        userOptionSelectionSet?.forEach {
            userOptionsToSave.add(it.key)
            chatLines.add(
                    ChatBubbleDataItem.UserBubbleView(
                            message = it.description,
                    )
            )
            // selectedOptions is cleared for each step, so each history entry holds only that
            // step's selections. Picking "x" and then "y" records ["x"] and then ["y"]. toList()
            // snapshots it so later picks don't change earlier entries.
            selectedOptions.add(it.key)
        }

        question.add(
                SelectionHistory(
                    stepName = nextStep.orEmpty(),
                    selections = selectedOptions.toList()
                )
        )

        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                    state.copy(
                            chatMessages = chatLines.toMutableList(),
                            showUserOptionBottomSheet = false,
                            showPhotoUploadBottomSheet = false,
                            userOptionSelectionSet = emptySet(),
                            showEligibleOrdersBottomSheet = false
                    )
            )
        }

        // A single choice logs the first chosen key. A multi-select logs the count and all the
        // keys.
        if (isSingleOption) {
            analyticsLogger.track(assistSingleChoiceTap(orderNumber ?: "", nextStep.orEmpty(), userOptionsToSave[0]))
        } else {
            analyticsLogger.track(assistMultiSubmitTap(orderNumber ?: "", nextStep.orEmpty(), userOptionSelectionSet?.size ?: 0, userOptionsToSave))
        }

        // Passes the live history list, including the entry just added.
        requestStep(orderNumber, nextStep, question)

        selectedStartingOption = ""
    }

    /**
     * Any Throwable in this block goes to the failure handler, including a response with a null or
     * empty URL.
     */
    suspend fun uploadPhoto(imageFile: File?) {
        try {
            uploadRetryCount++

            val requestFile = File(imageFile?.path).asRequestBody("image/jpeg".toMediaTypeOrNull())
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("photoData", imageFile?.path, requestFile)
            val imageResponse = cxPhotoUploadService.uploadPhoto(orderNumber!!, body)

            if (imageResponse.url.isNullOrEmpty()) throw IllegalStateException("Upload returned no URL")

            // Undoes this upload's increment before the limit check, so only other in-flight
            // uploads are subtracted.
            uploadRetryCount--

            val buyerPicturesLimitRemaining = imageResponse.buyerPicturesLimitRemaining ?: 10
            // Example: 1 picture remaining and 0 other uploads in flight gives 1 - 0 = 1, so the
            // button stays enabled. With 1 upload still in flight it gives 0, and the take-photo
            // button is disabled.
            val limitExceeded = buyerPicturesLimitRemaining - uploadRetryCount <= 0

            delay(1000)
            // Replaces the last chat item with the uploaded photo's bubble.
            chatLines.removeLast()

            chatLines.add(
                    ChatBubbleDataItem.UserBubblePhotoView(
                            photoFile = imageFile,
                            uploadFailed = false
                    )
            )
            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                        state.copy(
                                chatMessages = chatLines.toMutableList(),
                                enablePhotoUploadCompleteButton = true,
                                disableTakePhotoButton = limitExceeded
                        )
                )
            }

            // The next step is only requested once no more pictures may be uploaded.
            if (buyerPicturesLimitRemaining != 0) return

            // Re-emits the current state unchanged before moving on.
            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(state.copy())
            }

            // Uses the history gathered so far and the last requested step name.
            requestStep(orderNumber, lastStepNameRequested, question)
        } catch (e: Throwable) {
            handlePhotoUploadFailure()
        }
    }

    /**
     * Uses up one retry, undoes this upload's count, then swaps the last chat item for a
     * failed-photo bubble before deciding what to say.
     */
    private suspend fun handlePhotoUploadFailure() {
        numberOfRetry--
        uploadRetryCount--
        delay(1000)
        chatLines.removeLast()

        chatLines.add(
                ChatBubbleDataItem.UserBubblePhotoView(
                        photoFile = null,
                        uploadFailed = true
                )
        )
        showChatLines(isVisible = false)

        // The first failure asks the user to retry. The second posts a final notice and moves to
        // the return-ticket step.
        when (numberOfRetry) {
            1 -> {
                val fakeResponses = listOf(
                        ChatBubbleDataItem.BotBubbleView(
                                message = "I'm sorry, I was not able to upload that photo"
                        ),
                        ChatBubbleDataItem.BotBubbleView(
                                message = "Could you please try again?"
                        ),
                )
                // Each line is emitted on Main and then held for a typing delay based on its
                // length.
                fakeResponses.forEach {

                    chatLines.add(it)

                    withContext(Dispatchers.Main) {
                        showChatLines(isVisible = true)
                    }
                    showBotMessage(it.message)
                }
                // A short pause and then a re-emit of the transcript with both apology lines.
                delay(600)
                showChatLines(isVisible = true)
            }
            0 -> {
                chatLines.add(
                        ChatBubbleDataItem.BotBubbleView(
                                message = "I'm having issues uploading photos"
                        )
                )
                showChatLines(isVisible = false)

                // The cast holds because the bubble was appended two steps above.
                val lastBotBubbleView = chatLines.last() as ChatBubbleDataItem.BotBubbleView
                showBotMessage(lastBotBubbleView.message)

                // Moves the conversation on without photos, sending the history gathered so far.
                requestStep(orderNumber, "submit_return_ticket", question)
            }
        }
    }

    /**
     * Posts three fixed bot lines, each emitted on Main and followed by a typing delay based on
     * its length.
     */
    private suspend fun showServerError() {
        val errorResponsesMessages = listOf(
                ChatBubbleDataItem.BotBubbleView(
                        message = "I apologize, I'm having connection issues"
                ),
                ChatBubbleDataItem.BotBubbleView(
                        message = "Please come back later to try again"
                ),
                ChatBubbleDataItem.BotBubbleView(
                        message = "In the meantime, I would suggest tapping the button below to view all support topics"
                ),
                )
        errorResponsesMessages.forEach { errorMsg ->
            chatLines.add(
                    errorMsg
            )

            withContext(Dispatchers.Main) {
                showChatLines(isVisible = true)
            }
            showBotMessage(errorMsg.message)

        }
    }

    /**
     * A null history is sent as an empty list, and callers that omit it send none. The server's
     * reply supplies both the bot lines to post and the options for the next step.
     */
    suspend fun requestStep(orderNumber: String?, stepName: String?, history: List<SelectionHistory>? = emptyList()) {
        try {
            val stepRequest = StepDataRequest(orderNumber, stepName, history.orEmpty())
            val receivedButtonOptionResponse = cxStepDataRequester.submitStepData(stepRequest)

            val receivedMessages = receivedButtonOptionResponse.botLines
            val highlightFaqs = receivedButtonOptionResponse.highlightFaqs

            // The whole rendering runs on Main. Each bot line is emitted before its typing delay,
            // and the step data that opens the option sheet is shown only after the last line.
            withContext(Dispatchers.Main) {
                receivedMessages.forEach { message ->
                    chatLines.add(
                            ChatBubbleDataItem.BotBubbleView(
                                    message = message
                            )
                    )
                    showChatLines(isVisible = true)
                    showBotMessage(message)
                }
                showStepData(receivedButtonOptionResponse)
                // The flag is only ever set to true here, never reset.
                if (highlightFaqs) {
                    stateHolder.update { it.copy(highlightFaqs = true) }
                }
            }
        } catch (throwable: Throwable) {
            showServerError()
        }
    }
}
