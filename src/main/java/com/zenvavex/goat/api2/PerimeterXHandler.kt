/*
 * Defines how PerimeterX challenges are handled, both around suspend calls through executeRequest
 * and inside Rx Single chains through a pass-through transformer.
 */
package com.zenvavex.goat.api2

import com.zenvavex.goat.api2.error.ErrorResponse2
import io.reactivex.SingleTransformer
import okhttp3.ResponseBody
import retrofit2.Converter

interface PerimeterXHandler {
    suspend fun <U> executeRequest(networkRequest: suspend() -> U,httpErrorConverter: Converter<ResponseBody,ErrorResponse2>): U
    fun <U> getErrorTransformer(): SingleTransformer<U,U>
}
