package com.nortevan.buybar.newtab

import android.text.style.ClickableSpan
import android.view.View
import com.nortevan.address.Country2

/**
 * Link on the country name of the global pricing disclaimer: reports the tap with the country
 * shown.
 */
internal class GlobalPricingClickListener(
    private val country: Country2?,
    private val state: NewTabState,
    private val view: NewTabView,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        view.eventChannel.tryEmit(NewTabEvent.GlobalPricingDisclaimerClicked(country))
    }
}
