/*
 * Selects AliPay billing info, either creating it or fetching the saved record, and maps the
 * result to the checkout BillingInfo model.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.repo.commons.BillingRepository
import io.reactivex.Observable

class AliPayBillingInfoUseCase(private val repo: BillingRepository) {
    /**
     * Only the id of BillingInfo.DUMMY_ALIPAY creates a new record. Any other id is fetched as it
     * is, with no update.
     */
    fun selectAliPayBillingInfo(currentAliPayId: Int): Observable<BillingInfo> =
        (if (currentAliPayId == BillingInfo.DUMMY_ALIPAY.id)
            repo.createBillingInfo(CreateBillingInfoRequest.alipay())
        else
            repo.getBillingInfo(currentAliPayId))
            .map { it.toBillingInfo() }
            .toObservable()
}
