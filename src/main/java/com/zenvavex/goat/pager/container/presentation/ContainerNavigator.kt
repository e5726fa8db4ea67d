/*
 * Declares the screen transitions a pager container can request, each taking only the ids, slugs
 * or configuration its destination needs. How each destination opens is left to implementations.
 * No method returns a value, so a caller gets no result back from a transition.
 */
package com.zenvavex.goat.pager.container.presentation

import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.priceselection.models.PriceSelectionData

interface ContainerNavigator {

    /**
     * productSlug may be null while productTemplateSlug is required, the same pairing as in
     * openProductWithCondition.
     */
    fun openSellFlow(wantId: Int, offerValue: Long, productSlug: String?, productTemplateSlug: String, productSize: Float)

    fun openDeepLink(deepLink: String)

    fun openPriceSelection(priceSelectionData: PriceSelectionData.NewPriceSelectionOfferData, fromSection: String, fromPage: String)

    fun openProductWithCondition(productTemplateSlug: String, productCondition: ShoeCondition, productSlug: String?, fromLocation: String)

    fun openCheckout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration)

    fun openProduct(productSlug: String)

    fun openWant(wantId: Int)

    fun navigateBack()

    fun openSellerListing(productSlug: String)

    fun openProductSummary(productSlug: String)

}
