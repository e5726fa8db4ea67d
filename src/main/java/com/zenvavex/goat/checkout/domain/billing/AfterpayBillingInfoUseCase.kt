/*
 * Saves Afterpay billing info by updating an existing record or creating a new one, then maps the
 * repository result to the checkout BillingInfo model.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.repo.commons.BillingRepository
import io.reactivex.Observable

class AfterpayBillingInfoUseCase(private val repo: BillingRepository) {
    /**
     * A null id or the id of BillingInfo.DUMMY_AFTERPAY creates a new record. Any other id updates
     * the existing one, so 42 leads to updateBillingInfo(42, ...).
     */
    fun saveAfterpayBillingInfo(currentAfterpayId: Int?, token: String = "-1"): Observable<BillingInfo> =
        (if (currentAfterpayId?.let { it != BillingInfo.DUMMY_AFTERPAY.id } ?: false)
            repo.updateBillingInfo(currentAfterpayId!!, CreateBillingInfoRequest.afterpay(token))
        else
            repo.createBillingInfo(CreateBillingInfoRequest.afterpay(token)))
            .map { it.toBillingInfo() }
            .toObservable()
}
