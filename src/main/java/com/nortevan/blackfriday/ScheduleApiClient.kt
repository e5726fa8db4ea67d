/*
 * Sends the schedule feed request through the PerimeterXHandler and gives it a converter that
 * turns error response bodies into ErrorResponse2.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.blackfriday.models.ScheduleResponse
import okhttp3.ResponseBody
import retrofit2.Converter

class ScheduleApiClient
    constructor(
        private val scheduleApiService: ScheduleApiService,
        private val perimeterXErrorHandler: PerimeterXHandler,
        private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    ) {
        // The service call is passed as a lambda for executeRequest to run, together with
        // errorConverter.
        suspend fun getScheduleFeed(): ScheduleResponse = perimeterXErrorHandler.executeRequest({ scheduleApiService.getScheduleFeed() }, errorConverter)
    }
