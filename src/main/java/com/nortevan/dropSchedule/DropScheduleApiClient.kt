/*
 * Routes the three drop schedule endpoints of DropScheduleApiService through
 * perimeterXErrorHandler.executeRequest, passing the shared errorConverter each time. Each method
 * builds its request object where needed, hands the service call to the handler as a lambda and
 * returns the handler's result as the typed response.
 */
package com.nortevan.dropSchedule

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.protos.buying.drops.api.v1.GetUserDropsRequest
import com.nortevan.protos.buying.drops.api.v1.GetUserDropsResponse
import com.nortevan.protos.buying.drops.api.v1.ListDropScheduleResponse
import com.nortevan.protos.buying.drops.api.v1.UnlockDropTicketsRequest
import com.nortevan.protos.buying.drops.api.v1.UnlockDropTicketsResponse
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Client class that handles API calls and error handling
 */
class DropScheduleApiClient(
    private val dropScheduleApiService: DropScheduleApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) {
    suspend fun fetchDropSchedule(): ListDropScheduleResponse {
        // The service call is passed as a lambda rather than invoked here, so the handler decides
        // when it runs.
        return perimeterXErrorHandler.executeRequest(
            { dropScheduleApiService.fetchDropSchedule() },
            errorConverter
        )
    }

    /**
     * The dropIds are wrapped unchanged in a GetUserDropsRequest body, so an empty list is sent as
     * is.
     */
    suspend fun getUserDrops(dropIds: List<String>): GetUserDropsResponse {
        return perimeterXErrorHandler.executeRequest(
            { dropScheduleApiService.getUserDrops(GetUserDropsRequest(dropIds)) },
            errorConverter
        )
    }

    suspend fun unlockDropTickets(dropId: String): UnlockDropTicketsResponse {
        return perimeterXErrorHandler.executeRequest(
            { dropScheduleApiService.unlockDropTickets(UnlockDropTicketsRequest(dropId)) },
            errorConverter
        )
    }
}
