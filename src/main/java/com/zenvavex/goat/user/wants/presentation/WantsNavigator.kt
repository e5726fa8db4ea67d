/*
 * Declares the navigation actions the wants screen can request: opening a want, product selection,
 * price selection, checkout, or product details. The navigator implementation decides how each one
 * is carried out.
 */
package com.zenvavex.goat.user.wants.presentation

import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.priceselection.models.PriceSelectionData

interface WantsNavigator {
    fun openWant(wantId: Int)
    fun openProductSelection(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String
    )

    /**
     * Accepts only the new-offer variant of PriceSelectionData, plus two section and page strings
     * supplied by the caller.
     */
    fun openPriceSelection(priceSelectionData: PriceSelectionData.NewPriceSelectionOfferData, fromSection: String, fromPage: String)
    fun openCheckout(wantOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration)
    fun openProductDetails(productSlug: String)
}
