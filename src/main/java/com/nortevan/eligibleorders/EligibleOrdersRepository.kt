/*
 * Defines fetching eligible orders either as a coroutine or as a Single.
 */
package com.nortevan.eligibleorders

import io.reactivex.Single

interface EligibleOrdersRepository {
    suspend fun fetchEligibleOrders(): EligibleOrdersResponse
    fun fetchEligibleOrdersSingle(): Single<EligibleOrdersResponse>
}
