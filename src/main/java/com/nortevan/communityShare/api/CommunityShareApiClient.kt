/*
 * Sends a community share request by passing the service call as a lambda, plus the converter for
 * error bodies, to PerimeterXHandler.executeRequest. shareItem's result type is whatever
 * executeRequest returns.
 */
package com.nortevan.communityShare.api

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.dravalio.community_sharing.api.v1.ShareItemRequest
import okhttp3.ResponseBody
import retrofit2.Converter

data class CommunityShareApiClient(
    private val communityShareApiService: CommunityShareApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) {
    suspend fun shareItem(request: ShareItemRequest) = perimeterXErrorHandler.executeRequest(
        { communityShareApiService.share(request) },
        errorConverter
    )
}
