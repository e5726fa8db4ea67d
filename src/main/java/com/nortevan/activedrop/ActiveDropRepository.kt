/*
 * Sends active-drop requests through the PerimeterX handler. Each method passes its service call
 * as a lambda, along with the converter that turns HTTP error bodies into ErrorResponse2, and
 * returns the decoded response that the handler yields.
 */
package com.nortevan.activedrop

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.protos.buying.drops.api.v1.GetActiveDropResponse
import com.nortevan.protos.buying.drops.api.v1.GetUserDropsRequest
import com.nortevan.protos.buying.drops.api.v1.GetUserDropsResponse
import okhttp3.ResponseBody
import retrofit2.Converter

class ActiveDropRepository
    constructor(
        private val activeDropApiService: ActiveDropApiService,
        private val perimeterXErrorHandler: PerimeterXHandler,
        private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    ) {
        suspend fun fetchActiveDrop(): GetActiveDropResponse {
            return perimeterXErrorHandler.executeRequest(
                networkRequest = { activeDropApiService.fetchActiveDrop() },
                httpErrorConverter = errorConverter,
            )
        }

        suspend fun fetchUserDrops(drops: List<String>): GetUserDropsResponse {
            // The request is built once, outside the lambda, so the handler reuses the same body
            // each time it runs the lambda.
            val body = GetUserDropsRequest(drops)
            return perimeterXErrorHandler.executeRequest(
                networkRequest = { activeDropApiService.fetchUserDrops(body) },
                httpErrorConverter = errorConverter,
            )
        }
    }
