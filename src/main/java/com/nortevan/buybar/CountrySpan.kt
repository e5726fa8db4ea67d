package com.nortevan.buybar

import android.view.View
import android.text.style.ClickableSpan

/**
 * The country name in the restricted-availability disclaimer. A tap asks to change the region
 * the way the host's GlobalPricingListener.onChangeRegion does (BuyBarView.onSetupClicked).
 */
class CountrySpan(
    private val buyBarView: BuyBarView,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        buyBarView.onSetupClicked()
    }
}
