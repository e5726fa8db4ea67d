/*
 * Contract for fetching one billing info by its id as an Observable.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.checkout.models.BillingInfo
import io.reactivex.Observable

interface BillingInfoSource {
    fun getBillingInfo(id: Int): Observable<BillingInfo>
}
