/*
 * Drives a captcha screen as a flow of CaptchaState. An initial state is built from the
 * constructor arguments. Two kinds of state-changing functions are folded onto it: one from a
 * timed instruction sequence and one from submit events. GoBack events are passed to the
 * coordinator. A submit fetches the drop with the chosen asset id, then either shows sold out,
 * opens the drop, or shows a try-again label. The shared hasSubmittedState flag blocks every later
 * submit once a product slug has been received.
 */
package com.nortevan.drops.captcha

import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.drops.DropFetcher
import com.nortevan.network.HttpStatusException
import com.nortevan.presentation.Presenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

class CaptchaPresenter(
    private val dropId: String,
    private val captchaImageUrl: String,
    private val captchaVideoUrl: String,
    private val captchaAssets: List<ValueAsset>,
    private val captchaTitle: String?,
    private val coordinator: CaptchaCoordinator,
    private val dropFetcher: DropFetcher,
    private val analyticsLogger: AnalyticsLogger,
) : Presenter<CaptchaState, CaptchaEvent> {

    companion object

    interface Factory {
        fun create(
            dropId: String,
            captchaImageUrl: String,
            captchaVideoUrl: String,
            captchaAssets: List<ValueAsset>,
            captchaTitle: String?,
            coordinator: CaptchaCoordinator,
        ): CaptchaPresenter
    }

    enum class InstructionsText {
        NOTHING, INSTRUCTIONS, SUBMITTING, TRY_AGAIN
    }

    // Transient state
    private val hasSubmittedState = MutableStateFlow(false)

    override fun present(
        state: CaptchaState?,
        events: Flow<CaptchaEvent>,
    ): Flow<CaptchaState> {
        return presentState(state, events)
    }

    fun presentState(
        state: CaptchaState?,
        events: Flow<CaptchaEvent>,
    ): Flow<CaptchaState> {
        val initialState = flow {
            emit(
                CaptchaState(
                    captchaImageUrl = captchaImageUrl,
                    captchaVideoUrl = captchaVideoUrl,
                    captchaAssets = captchaAssets,
                    captchaTitle = captchaTitle,
                )
            )
        }

        // The initial flow emits once, so this builds a single scan chain seeded with that state.
        // Scan emits the seed before applying any change, then applies each change function to the
        // latest result.
        val stateChanges = initialState.flatMapMerge {
            merge(
                instructionsFlow(),
                transformTrySubmits(events),
            ).scan(it) { prev, change ->
                change(prev)
            }
        }

        // The initial state, the folded changes and the dismissal flow are merged into one output.
        // The dismissal flow is mostly there for its coordinator side effect.
        return merge(
            initialState,
            stateChanges,
            handleDismissals(events),
        )
    }

    // Event handlers

    private fun transformTrySubmits(events: Flow<CaptchaEvent>) = flow<(CaptchaState) -> CaptchaState> {
        events
            .filterIsInstance<CaptchaEvent.TrySubmitCaptcha>()
            .collect { event ->
                var isPossible = true
                // Check if the event is valid and cancel it if not
                emit { prev ->
                    isPossible = prev.instructionsText == null && !hasSubmittedState.value
                    // This step returns prev unchanged and only reads it. A submit counts only
                    // when no instruction text is shown and no slug has been received, so submits
                    // made during the opening instructions, while submitting or during try-again
                    // are dropped.
                    prev
                }
                // Wait for the first emit to have a chance to run
                delay(100)
                // If we noped the event, don't continue
                if (!isPossible) return@collect
                // Change the instructions to submitting
                emit { prev -> prev.copy(instructionsText = InstructionsText.SUBMITTING) }
                // Attempt to unlock the drop
                val drop = try {
                    // The asset id picked by the user goes with the drop id. A successful fetch
                    // means an unlocked drop, shown by a non-null slug.
                    dropFetcher.fetchDrop(dropId, event.assetId)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the collection stops instead of being treated as
                    // a failed fetch.
                    throw e
                } catch (e: Exception) {
                    // Only 404 and 400 are handled, other errors are ignored
                    if (e is HttpStatusException && e.statusCode == 404) coordinator.showSoldOut(null)
                    if (e is HttpStatusException && e.statusCode == 400) coordinator.showError(e)
                    // Clearing the text lets the next submit pass the null check.
                    emit { prev -> prev.copy(instructionsText = null) }
                    return@collect
                }

                val slug = drop.productTemplateSlug

                // The flag is set before the wait and never reset, so this presenter ignores all
                // later submits, even after the text is cleared below.
                if (slug != null) hasSubmittedState.value = true
                // Wait before acting on the result
                delay(2000)

                when {
                    // Sold out wins even when a slug is present. In that case the flag is already
                    // set, so no retry is possible.
                    drop.isSoldOut == true -> {
                        coordinator.showSoldOut(drop.soldOutAsset)
                    }
                    slug != null -> {
                        // The drop is opened first, then success is logged with the slug as the
                        // product id.
                        coordinator.openDrop(dropId, "drop", slug)
                        analyticsLogger.log(
                            AnalyticsEvents.captchaSubmit(
                                productId = slug.toString(),
                                mediaID = dropId,
                                verificationResult = "success",
                            )
                        )
                    }
                    else -> {
                        // Neither sold out nor unlocked, so ask to try again
                        emit { prev -> prev.copy(instructionsText = InstructionsText.TRY_AGAIN) }
                        // A failure is logged with an empty product id because no slug exists.
                        analyticsLogger.log(
                            AnalyticsEvents.captchaSubmit(
                                productId = "",
                                mediaID = dropId,
                                verificationResult = "fail",
                            )
                        )
                        // Keep the try-again text visible for a while
                        delay(4000)
                    }
                }

                // Reset the instructions
                emit { prev ->
                    prev.copy(instructionsText = null)
                }
            }
    }

    /**
     * For each GoBack event it calls coordinator.dismiss. It passes on only those events that are
     * also CaptchaState values.
     */
    private fun handleDismissals(events: Flow<CaptchaEvent>): Flow<CaptchaState> {
        return events
            .filterIsInstance<CaptchaEvent.GoBack>()
            .onEach { coordinator.dismiss() }
            .filterIsInstance<CaptchaState>()
    }

    /**
     * Shows the instructions for 4000 ms, then clears them. Because the text is non-null during
     * that time, submits made then are dropped.
     */
    private fun instructionsFlow() = flow<(CaptchaState) -> CaptchaState> {
        emit {
            it.copy(instructionsText = InstructionsText.INSTRUCTIONS)
        }
        delay(4000)
        emit {
            it.copy(instructionsText = null)
        }
    }
}
