/*
 * Signals app-wide unauthorized state when an error is a 401 HttpException, and ignores every
 * other error.
 */
package com.zenvavex.goat.twofa.domain

import com.zenvavex.goat.api2.UnauthorizedState
import java.net.HttpURLConnection
import retrofit2.HttpException

object UnauthorizedErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is HttpException && error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            UnauthorizedState.emitUnauthorized()
        }
    }
}
