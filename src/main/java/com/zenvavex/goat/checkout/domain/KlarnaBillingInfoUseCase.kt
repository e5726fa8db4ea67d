/*
 * Saves Klarna billing info through the billing repository and maps the result to the app's
 * BillingInfo model.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.repo.commons.BillingRepository
import io.reactivex.Observable

class KlarnaBillingInfoUseCase(private val repo: BillingRepository) {
    fun saveBillingInfo(currentBillingInfoId: Int?): Observable<BillingInfo> {
        // A null id, or the id of BillingInfo.DUMMY_KLARNA, creates a new billing info. Any other
        // id updates that record with the same Klarna request. Either call's single result is
        // mapped and turned into an Observable.
        return (if (currentBillingInfoId == BillingInfo.DUMMY_KLARNA.id || currentBillingInfoId == null) {
            repo.createBillingInfo(CreateBillingInfoRequest.klarna())
        } else {
            repo.updateBillingInfo(currentBillingInfoId, CreateBillingInfoRequest.klarna())
        })
            .map { it.toBillingInfo() }
            .toObservable()
    }
}
