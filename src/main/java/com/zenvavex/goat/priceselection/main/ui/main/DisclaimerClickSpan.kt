package com.zenvavex.goat.priceselection.main.ui.main

import android.text.style.ClickableSpan
import android.view.View

/**
 * Click target on the disclaimer link term of the offer disclaimer text: opens the linked page in
 * the screen's web view.
 */
class DisclaimerClickSpan(private val screen: PriceSelectionScreen) : ClickableSpan() {
    override fun onClick(widget: View) {
        screen.openLinkWebView()
    }
}
