package com.nortevan.buybar.used.epoxy

import android.text.style.ClickableSpan
import android.view.View
import com.nortevan.address.Country2

/**
 * Click on the region link in the global pricing disclaimer, passed to the view's click listener.
 */
class RegionLinkListener(
    private val view: GlobalPricingDisclaimerItemView,
    private val region: Country2
) : ClickableSpan() {
    override fun onClick(widget: View) {
        view.clickListener?.onRegionSelected(region)
    }
}
