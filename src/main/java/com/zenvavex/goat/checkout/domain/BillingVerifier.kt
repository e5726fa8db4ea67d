/*
 * Checks billing for an order number and token through the API client and reduces the response to
 * its success flag.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.api.GoatApiClient
import io.reactivex.Observable

class BillingVerifier(private val goatApiClient: GoatApiClient) {
    fun verifyBilling(orderNumber: String, tokenId: String): Observable<Boolean> {
        // Only the success field survives the map, and the result becomes an Observable.
        return goatApiClient.verifyBilling(orderNumber, tokenId).map { billingInfo -> billingInfo.success }.toObservable()
    }
}
