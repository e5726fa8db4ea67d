/*
 * Hands the held want entity to the view model's coordinator through onWantSelected each time it
 * is invoked.
 */
package com.nortevan.offers

import com.zenvavex.goat.legacy.repo.WantEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the want to the coordinator
 */
private class WantSaver(
    private val viewModel: OffersViewModel,
    private val want: WantEntity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.coordinator.onWantSelected(want)
    }
}
