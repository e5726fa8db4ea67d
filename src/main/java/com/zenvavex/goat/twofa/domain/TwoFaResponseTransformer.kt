/*
 * Packages TwoFaResponseMapper as a compose-able transformer that unwraps responses and reports
 * 401s. Callers apply it right after the API call, so later operators see bodies rather than
 * Response wrappers.
 */
package com.zenvavex.goat.twofa.domain

import com.zenvavex.goat.twofa.remote.AuthError
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

object TwoFaResponseTransformer {
    fun <U> twoFaErrorTransformer(twoFAErrorConverter: Converter<ResponseBody, AuthError>): ObservableTransformer<Response<U>, U> {
        return ObservableTransformer { upstream ->
            applyErrorConversion(
                twoFAErrorConverter,
                upstream
            )
        }
    }

    private fun <U> applyErrorConversion(
        twoFAErrorConverter: Converter<ResponseBody, AuthError>,
        upstream: Observable<Response<U>>
    ): Observable<U> {
        // doOnError only runs the handler as a side effect, and the error still reaches the
        // subscriber.
        return upstream.flatMap (TwoFaResponseMapper(twoFAErrorConverter))
            .doOnError(UnauthorizedErrorHandler)
    }
}
