/*
 * Submits step data through ChatApi's fetchStepData, with the PerimeterXHandler executing the
 * request, given the converter for error bodies.
 */
package com.nortevan.cxautomation.chat

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import okhttp3.ResponseBody
import retrofit2.Converter

internal class StepDataFetcher(
    private val api: ChatApi,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) : StepDataApi {

    override suspend fun submitStepData(requestBody: StepDataRequest): StepDataResponse {
        // The request body is passed unchanged inside a deferred lambda.
        return perimeterXErrorHandler.executeRequest({ api.fetchStepData(requestBody) }, errorConverter)
    }
}
