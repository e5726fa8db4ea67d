/*
 * Requests a password reset for an email through the API client and emits the response's success
 * flag. Any failure is replaced by a ForgotPasswordException that wraps the original error.
 */
package com.zenvavex.goat.credentials.domain

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.credentials.forgot.ForgotPasswordException
import io.reactivex.Single

class ForgotPasswordInteractor(
    private val apiService: GoatApiClient
) {
    fun resetPassword(email: String): Single<Boolean> {
        return apiService.restPassword(email)
            .map { it.success }
            .onErrorResumeNext { error: Throwable ->
                Single.error(ForgotPasswordException(error))
            }
    }
}
