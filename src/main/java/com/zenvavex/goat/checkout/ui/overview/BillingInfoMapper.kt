/*
 * Converts billing info into the overview's billing state, with one flag each for the Afterpay,
 * Affirm and Klarna subtypes.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.models.BillingInfo

object BillingInfoMapper: (BillingInfo) -> OrderOverviewViewState.OverviewState.BillingInfoInfo {

    override fun invoke(billingInfo: BillingInfo): OrderOverviewViewState.OverviewState.BillingInfoInfo {
        // The empty placeholder becomes null, and null matches no subtype, so all three flags are
        // then false.
        val updateBilling = if (billingInfo == BillingInfo.EMPTY_BILLING_INFO) null else billingInfo
        return OrderOverviewViewState.OverviewState.BillingInfoInfo(
            updateBilling,
            updateBilling is BillingInfo.Afterpay,
            updateBilling is BillingInfo.Affirm,
            updateBilling is BillingInfo.Klarna
        )
    }
}
