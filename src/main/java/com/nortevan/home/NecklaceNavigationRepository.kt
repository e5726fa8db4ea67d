/*
 * Fetches the necklace navigation feed by handing the API call, as a lambda, to
 * PerimeterXHandler.executeRequest, along with errorConverter, which reads a ResponseBody as
 * ErrorResponse2; the result may be null.
 */
package com.nortevan.home

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.legacy.response.necklace.NecklaceFeedResponse
import okhttp3.ResponseBody
import retrofit2.Converter

class NecklaceNavigationRepository(
    private val necklaceApiService: NecklaceApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) {
    suspend fun fetchNavigationData(): NecklaceFeedResponse? {
        return perimeterXErrorHandler.executeRequest(
            { necklaceApiService.getNecklaceNavigationData() },
            errorConverter
        )
    }
}
