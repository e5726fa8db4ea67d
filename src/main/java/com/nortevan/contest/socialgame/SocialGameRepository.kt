/*
 * Wraps each SocialGameApiService call in PerimeterXHandler.executeRequest and passes the shared
 * converter that turns HTTP error bodies into ErrorResponse2.
 */
package com.nortevan.contest.socialgame

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import okhttp3.ResponseBody
import retrofit2.Converter

class SocialGameRepository constructor(
    private val socialGameApiService: SocialGameApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) {

    suspend fun getLatestEligibleGame(): GetLatestEligibleGameResponse {
        return perimeterXErrorHandler.executeRequest(
            networkRequest = socialGameApiService::getLatestEligibleGame,
            httpErrorConverter = errorConverter
        )
    }

    suspend fun playGame(request: PlayGameRequest): PlayGameResponse {
        return perimeterXErrorHandler.executeRequest(
            networkRequest = { socialGameApiService.playGame(request = request) },
            httpErrorConverter = errorConverter
        )
    }
}
