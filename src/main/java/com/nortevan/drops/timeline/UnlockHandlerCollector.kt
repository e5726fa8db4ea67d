/*
 * Handles one location submission per emitted value by first checking the coordinates and country
 * code with the presenter's consumer segment service. It then takes the presenter's pending unlock
 * swiper, if one is set, and uses the eligibility of that swiper's drop to choose which reducers
 * to emit. It both reads and changes presenter state through activeUnlockSwiper and clearUpdates.
 * Every path ends with ResetStateReducer except a failed location check and an eligible unlock,
 * which both return early.
 */
package com.nortevan.drops.timeline

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

/** Checks location eligibility for SubmitUserLocation events and emits the matching reducers. */
internal class UnlockHandlerCollector(
    private val downstream: FlowCollector<Any>,
    private val presenter: DropsTimelinePresenter,
) : FlowCollector<Any> {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override suspend fun emit(value: Any) {
        // The cast throws for any value other than SubmitUserLocation, so upstream must deliver
        // only those events.
        val event = value as DropsTimelineEvent.SubmitUserLocation

        val isEligible = try {
            presenter.consumerSegmentService.isEligibleForLocation(
                event.latitude,
                event.longitude,
                event.countryCode,
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other failure counts as
            // not eligible.
            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            if (e is CancellationException) throw e
            false
        }

        // When the location is not eligible, pending updates are cleared and the error dialog
        // reducer is emitted. The swiper is left untouched and no reset follows.
        if (!isEligible) {
            presenter.clearUpdates()
            downstream.emit(DropsTimelinePresenter.WentWrongDialogReducer)
            return
        }

        val currentSwiper = presenter.activeUnlockSwiper
        // Clearing the field before resolving means the same swiper is handled at most once, even
        // if resolveEligibility throws.
        presenter.activeUnlockSwiper = null

        if (currentSwiper != null) {
            when (presenter.resolveEligibility(currentSwiper.drop)) {
                DropsTimelinePresenter.UserEligibilityState.ELIGIBLE -> {
                    // An eligible drop hands the unlock to the presenter and returns, so no
                    // ResetStateReducer follows.
                    presenter.unlockDropFromSwiper(downstream, currentSwiper)
                    return
                }
                DropsTimelinePresenter.UserEligibilityState.SHOULD_VERIFY_ELIGIBILITY -> {
                    presenter.clearUpdates()
                    downstream.emit(DropsTimelinePresenter.WentWrongStateReducer)
                }
                DropsTimelinePresenter.UserEligibilityState.INELIGIBLE -> {
                    presenter.clearUpdates()
                    downstream.emit(DropsTimelinePresenter.IneligibleCountryReducer)
                }
            }
        }

        // This line is reached when no swiper was pending, or after the verify or ineligible
        // reducer, so the state is reset.
        downstream.emit(DropsTimelinePresenter.ResetStateReducer)
    }
}
