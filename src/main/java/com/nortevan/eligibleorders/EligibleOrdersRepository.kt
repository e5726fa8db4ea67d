package com.nortevan.eligibleorders

import io.reactivex.c0

interface EligibleOrdersRepository {
    suspend fun fetchEligibleOrders(): EligibleOrdersResponse
    /**
     * Unlike the API service, this yields the response body, not a Retrofit Response.
     */
    fun fetchEligibleOrdersSingle(): c0<EligibleOrdersResponse>
}
