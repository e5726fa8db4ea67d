/*
 * Fetches eligible orders through the API service and sends both the coroutine path and the RxJava
 * path through the PerimeterX handler, using the same ResponseBody-to-ErrorResponse2 converter.
 */
package com.nortevan.eligibleorders

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Converter

class EligibleOrdersRepositoryImpl(
    private val api: EligibleOrdersApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) : EligibleOrdersRepository {

    override suspend fun fetchEligibleOrders(): EligibleOrdersResponse =
        perimeterXErrorHandler.executeRequest({ api.fetchEligibleOrders() }, errorConverter)

    override fun fetchEligibleOrdersSingle(): Single<EligibleOrdersResponse> =
        api.fetchEligibleOrdersSingle()
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
}
