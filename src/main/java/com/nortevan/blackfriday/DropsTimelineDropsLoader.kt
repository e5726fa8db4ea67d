/*
 * Builds one drop list from two presenter.loadDrops calls run as async jobs in the caller's scope.
 * Both calls pass the same first argument, currency and ticket types, but opposite time arguments:
 * one gets null and then the current instant, the other the reverse.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.nortevan.achievementtickets.AchievementTicketTypeDetails
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DropsTimelineDropsLoader(
    private val presenter: DropsTimelinePresenter,
    private val selectedCurrency: CurrencyEntity.Currency?,
    private val ticketTypes: List<AchievementTicketTypeDetails>?
) {

    suspend fun load(
        scope: CoroutineScope
    ): List<DropsTimelineState.Drop> {
        // Both jobs start before either is awaited, so the two loads may overlap, and each job
        // reads its own Instant.now().
        val futureDrops = scope.async {
            presenter.loadDrops(
                1,
                null,
                Instant.now(),
                selectedCurrency,
                ticketTypes
            )
        }

        val pastDrops = scope.async {
            presenter.loadDrops(
                1,
                Instant.now(),
                null,
                selectedCurrency,
                ticketTypes
            )
        }

        // Future drops come first in reverse order, followed by the past drops.
        val future = futureDrops.await().reversed()

        // Copying into a mutable list lets the second results be appended: if the first call
        // returns [A, B] and the second [C, D], the result is [B, A, C, D].
        val mutablePast = future.toMutableList()
        mutablePast.addAll(pastDrops.await())

        return mutablePast
    }
}
