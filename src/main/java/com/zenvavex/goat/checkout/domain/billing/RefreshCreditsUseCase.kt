/*
 * Fetches the current user and emits only its creditCents value as an Observable.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.user.interactor.CurrentUserInteractor

class RefreshCreditsUseCase(private val refreshUserInteractor: CurrentUserInteractor) {
    fun refreshCredits() = refreshUserInteractor.getCurrentUser()
        .map { it.creditCents }
        .toObservable()
}
