/*
 * Declares the screen-level navigation and dialog operations that OffersController implements,
 * either by driving its child router or by forwarding to its Coordinator.
 */
package com.nortevan.offers

import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.legacy.repo.WantEntity
import com.nortevan.protos.buying.offers_data.api.v1.Purchase
import java.util.Date

interface OffersViewContract {
    fun showPurchases(purchases: List<Purchase>)
    fun goBack()
    fun onWantSelected(wantEntity: WantEntity)
    fun showError(error: Throwable)
    /**
     * A null or empty shoeDefects list leaves the order unchanged.
     */
    fun goToCheckout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration, shoeDefects: List<Boolean>?)
    fun showAuctionStartDialog(auctionStartTime: Date?)
    fun showOfferDialog(wantEntity: WantEntity)
}
