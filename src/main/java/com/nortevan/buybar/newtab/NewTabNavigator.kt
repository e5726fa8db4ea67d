/*
 * Lists the navigation actions of the new tab. NewTabController implements each one by starting an
 * activity, setting a router root, or forwarding to its target controller.
 */
package com.nortevan.buybar.newtab

import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.enums.api.SpecialType

interface NewTabNavigator {
    fun openProductInventory(
        productTemplateSlug: String,
        productTemplateTitle: String,
        productSize: Float,
        specialType: SpecialType
    )

    fun hideGlobalPricingDialog()

    fun showOrderSummaryInChildRouter()

    fun openOrderReservation(dropId: String, size: String, presentationSize: String)

    fun closeGlobalPricingDialog()

    fun openCheckout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration)

    fun openInstantModal(productTemplateId: Int)
}
