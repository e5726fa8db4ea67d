/*
 * Holds the instant modal API service, a PerimeterX error handler and an error-body converter as
 * constructor properties, but the class body declares no members that use them.
 */
package com.nortevan.instantmodal.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.instantmodal.InstantModalApiService
import okhttp3.ResponseBody
import retrofit2.Converter

internal class InstantModalRemoteDataSource(
        private val instantModalApiService: InstantModalApiService,
        private val perimeterXErrorHandler: PerimeterXHandler,
        private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) {

}
