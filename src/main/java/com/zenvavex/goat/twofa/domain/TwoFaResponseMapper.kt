/*
 * Turns a Retrofit response into a single-value Observable, or an error that downstream code can
 * act on. A success emits the body, and a 401 stays an HttpException so the unauthorized handler
 * can recognise it. Any other failure becomes a NetworkError whose message is chosen from the
 * decoded AuthError.
 */
package com.zenvavex.goat.twofa.domain

import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.twofa.remote.AuthError
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity
import io.reactivex.Observable
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

class TwoFaResponseMapper<T>(
    private val twoFAErrorConverter: Converter<ResponseBody, AuthError>
) : (Response<T>) -> Observable<T> {
    override fun invoke(response: Response<T>): Observable<T> {
        if (response.isSuccessful) {
            // A successful response with a null body throws here, and inside flatMap that throw
            // arrives downstream as an error.
            return Observable.just(response.body()!!)
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return Observable.error(HttpException(response))
        }
        var authError: AuthError? = null
        try {
            // A response with no error body leads to the NullPointerException case below.
            authError = twoFAErrorConverter.convert(response.errorBody())
        } catch (e: IOException) {
            // an unreadable error body falls back to the generic message
        } catch (e: NullPointerException) {
            // a missing error body falls back to the generic message
        }

        val errortoShow =
            when (authError?.getAuthError()) {
                CodeInputActivity.INVALID_CODE -> "Invalid code. Please try again."
                CodeInputActivity.EXPIRED_CODE -> "Resend a new one below."
                else -> "Oops an error occurred"
            }
        return Observable.error(
            NetworkError(
                errortoShow
            )
        )
    }
}
