/*
 * Retrofit HttpException subtype wrapping a response, giving unauthorized failures their own
 * catchable type.
 */
package com.zenvavex.goat.api2.error

import retrofit2.HttpException
import retrofit2.Response

data class UnauthorizedNetworkError(private val response: Response<*>) : HttpException(response)
