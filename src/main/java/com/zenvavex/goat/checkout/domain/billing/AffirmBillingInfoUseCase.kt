/*
 * Saves Affirm billing info by updating an existing record or creating a new one, then maps the
 * repository result to the checkout BillingInfo model.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.repo.commons.BillingRepository
import io.reactivex.Observable

class AffirmBillingInfoUseCase(private val repo: BillingRepository) {
    /**
     * A null id or the id of BillingInfo.DUMMY_AFFIRM creates a new record. Any other id updates
     * the existing one, so 42 leads to updateBillingInfo(42, ...).
     */
    fun saveAffirmBillingInfo(currentAffirmId: Int?, token: String = "-1"): Observable<BillingInfo> =
        (if (currentAffirmId?.let { it != BillingInfo.DUMMY_AFFIRM.id } ?: false)
            repo.updateBillingInfo(currentAffirmId!!, CreateBillingInfoRequest.affirm(token))
        else
            repo.createBillingInfo(CreateBillingInfoRequest.affirm(token)))
            .map { it.toBillingInfo() }
            .toObservable()
}
