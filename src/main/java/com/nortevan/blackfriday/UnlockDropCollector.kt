/*
 * Handles unlock events. It first emits UnlockDropLoading and then calls the unlock interactor. On
 * success it emits UnlockDropSuccess, sets a reminder and notifies the coordinator.
 */
package com.nortevan.blackfriday

import com.nortevan.utils.core.Result2
import kotlinx.coroutines.flow.FlowCollector

class UnlockDropCollector(
    private val downstream: FlowCollector<(DropsTimelineState) -> DropsTimelineState>,
    private val presenter: DropsTimelinePresenter,
) : FlowCollector<DropsTimelineEvent.UnlockDrop> {

    override suspend fun emit(value: DropsTimelineEvent.UnlockDrop) {
        downstream.emit(UnlockDropLoading)

        val userDrop = presenter.unlockDropTicketsInteractor.unlock(value.drop.id)
        // Any result other than success ends handling here, so no success reducer, reminder or
        // coordinator call follows the loading reducer.
        if (userDrop !is Result2.Success) return

        downstream.emit(UnlockDropSuccess(userDrop))
        presenter.setEventReminder(
            userDrop.value.id,
            true,
            true,
        )
        presenter.coordinator.onSubscribedForDropUpdates(
            userDrop.value.productAssets?.firstOrNull()?.imageUrl.orEmpty(),
            true,
        )
    }
}
