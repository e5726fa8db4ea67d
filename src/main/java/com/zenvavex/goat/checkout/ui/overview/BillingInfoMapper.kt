package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.models.BillingInfo

object BillingInfoMapper: (BillingInfo) -> OrderOverviewViewState.Update.BillingInfoInfo {

    override fun invoke(billingInfo: BillingInfo): OrderOverviewViewState.Update.BillingInfoInfo {
        // The empty placeholder maps to null. For null, all three provider flags are false.
        val updateBilling = if (billingInfo == BillingInfo.EMPTY_BILLING_INFO) null else billingInfo
        return OrderOverviewViewState.Update.BillingInfoInfo(
            updateBilling,
            updateBilling is BillingInfo.Afterpay,
            updateBilling is BillingInfo.Affirm,
            updateBilling is BillingInfo.Klarna
        )
    }
}
