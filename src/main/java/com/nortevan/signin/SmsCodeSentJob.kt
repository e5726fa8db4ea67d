/*
 * Passes the error carried by smsCodeSent to the presenter's view, reading the result as a
 * Result.Error to get its String.
 */
package com.nortevan.signin

import com.nortevan.utils.core.Result2 as Result
import kotlinx.coroutines.CoroutineScope

internal class SmsCodeSentJob(
    private val presenter: SignInPresenter,
    private val smsCodeSent: Result<Unit, String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.view.onError((smsCodeSent as Result.Error).error)
    }
}
