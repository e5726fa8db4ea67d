package com.nortevan.productinventory.ui

import android.text.style.ClickableSpan
import android.view.View
import com.nortevan.productinventory.presentation.ProductInventoryState

/**
 * Click on the region name inside the global pricing disclaimer: the view reports the state's
 * shopping region as a GlobalPricingDisclaimerClicked event.
 */
internal class ProductInventoryLinkSpan(
    private val state: ProductInventoryState,
    private val view: ProductInventoryView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        view.onRegionLinkClicked(state.selectedShoppingRegion)
    }
}
