package com.zenvavex.goat.priceselection.main.ui.main

import android.text.style.ClickableSpan
import android.view.View

/**
 * Click target on the seller fee text: opens the help page that explains the fees.
 */
class SellerFeeClickSpan(private val screen: PriceSelectionScreen) : ClickableSpan() {
    override fun onClick(widget: View) {
        screen.openHelpWebView()
    }
}
