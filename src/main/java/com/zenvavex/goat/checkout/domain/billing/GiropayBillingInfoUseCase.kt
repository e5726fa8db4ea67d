/*
 * Selects Giropay billing info, either creating it or fetching the saved record, and maps the
 * result to the checkout BillingInfo model.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.repo.commons.BillingRepository
import io.reactivex.Observable

class GiropayBillingInfoUseCase(private val repo: BillingRepository) {
    /**
     * Only the id of BillingInfo.DUMMY_GIROPAY creates a new record. Any other id is fetched as it
     * is, with no update.
     */
    fun selectGiropayBillingInfo(currentGiropayId: Int): Observable<BillingInfo> =
        (if (currentGiropayId == BillingInfo.DUMMY_GIROPAY.id)
            repo.createBillingInfo(CreateBillingInfoRequest.giropay())
        else
            repo.getBillingInfo(currentGiropayId))
            .map { it.toBillingInfo() }
            .toObservable()
}
