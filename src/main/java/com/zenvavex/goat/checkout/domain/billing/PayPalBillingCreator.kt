/*
 * Turns a PayPal authorization code into a new billing info. The repository creates it from
 * CreateBillingInfoRequest.payPal, and PayPalBillingInfoMapper converts the returned entity to the
 * checkout model. The result is exposed as an Observable that emits that one model.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.repo.commons.BillingRepository
import com.zenvavex.goat.repo.commons.model.BillingInfoEntity
import io.reactivex.Observable

class PayPalBillingCreator(
    private val repo: BillingRepository
) {

    /**
     * Unlike the Google Pay flow, existing PayPal billing infos are not deleted first, and no
     * addresses are created.
     */
    fun createPayPalBillingInfo(authCode: String): Observable<BillingInfo> {
        return repo.createBillingInfo(CreateBillingInfoRequest.payPal(authCode))
            .map(PayPalBillingInfoMapper).toObservable()
    }

    private object PayPalBillingInfoMapper : (BillingInfoEntity) -> BillingInfo {
        override fun invoke(billingInfo: BillingInfoEntity): BillingInfo {
            return billingInfo.toBillingInfo()
        }
    }
}
