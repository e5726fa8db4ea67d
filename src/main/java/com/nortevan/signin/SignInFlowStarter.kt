/*
 * Invoking this calls startFlow on the presenter and returns when that call returns.
 */
package com.nortevan.signin

import kotlinx.coroutines.CoroutineScope

internal class SignInFlowStarter(
    private val presenter: SignInPresenter,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.startFlow()
    }
}
