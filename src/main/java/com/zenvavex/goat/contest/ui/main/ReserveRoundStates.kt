/*
 * Decides which round intent to emit from whether a saved reservation exists and whether its
 * status can be fetched.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ContestRoundUpdated
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ContestRoundWithSurpriseDropUpdated
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

import kotlinx.coroutines.rx2.rxObservable

/**
 * Single Responsibility: emits the appropriate states to analyze the round state
 */
class ReserveRoundStates(private val viewModel: BlackFridayViewModel) :
    (ContestRoundEntity) -> ObservableSource<out BlackFridayViewModel.ContestIntent> {

    override fun invoke(contestRound: ContestRoundEntity): ObservableSource<out BlackFridayViewModel.ContestIntent> {
        // Read once when invoke runs, not when the returned stream is subscribed.
        val reservationId = viewModel.userSharedPreferencesRepository.reservationId
        return if (reservationId != null) {
            val observable =
                rxObservable {
                    // rxObservable starts this coroutine on subscription; the single send means at
                    // most one status is emitted before completion.
                    send(viewModel.orderReservationStatusChecker.fetchStatus(reservationId))
                }
            // Map the reservation status to an intent
            observable.map<BlackFridayViewModel.ContestIntent> {
                ContestRoundWithSurpriseDropUpdated(contestRound, it)
            }.onErrorReturnItem(ContestRoundUpdated(contestRound))
        } else {
            // With no reservation the round is emitted plain, the same intent the error path falls
            // back to.
            Observable.just(ContestRoundUpdated(contestRound))
        }
    }

}
