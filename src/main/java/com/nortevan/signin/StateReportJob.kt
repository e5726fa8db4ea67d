/*
 * Sends the view to phone verification with the phone number from the given state and a fixed
 * second argument.
 */
package com.nortevan.signin

import kotlinx.coroutines.CoroutineScope

internal class StateReportJob(
    private val presenter: SignInPresenter,
    private val state: SignInState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.view.navigateToPhoneVerification(state.phoneNumber, "86")
    }
}
