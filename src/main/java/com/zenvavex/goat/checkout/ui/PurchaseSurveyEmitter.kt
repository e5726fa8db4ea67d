/*
 * After a successful checkout, builds the order confirmation event and sends it to the view, then
 * tracks an auction-offer analytics event for auction orders. Most confirmation fields come from
 * the success event captured at construction. The order supplies only the auction end time, the
 * auction flag, the size and the price.
 */
package com.zenvavex.goat.checkout.ui

import android.icu.text.SimpleDateFormat
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.nortevan.analytics.auctionOfferCreated
import com.nortevan.featureflag.GoatFeatureFlag
import kotlin.Unit

class PurchaseSurveyEmitter(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView,
    private val intent: CheckoutView.CheckoutEvent.OnCheckoutSuccess
) : (CheckoutOrder) -> Unit {
    override fun invoke(order: CheckoutOrder) = emitPurchaseSurvey(order)

    fun emitPurchaseSurvey(order: CheckoutOrder) {
        // The survey flag is read on each emitted order, not once at construction.
        val shouldDisplayPostPurchaseSurvey = viewModel.featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.ShowPostPurchaseSurvey)

        // Both branches pass the same fields except the last. It is null when the order has no
        // auction end time; otherwise it is that time formatted with ICU SimpleDateFormat using
        // the event's dateFormat pattern.
        val orderConfirmationScreenModal = when (val endTimeParsed = order.auctionEndTime) {
            null -> CheckoutUiEvent.ShowOrderConfirmationScreen(
                        intent.isOffer,
                        intent.checkoutSlug,
                        intent.isProcessing,
                        intent.productImageUrl,
                        intent.productId,
                        intent.productTemplateId,
                        shouldDisplayPostPurchaseSurvey,
                        null,
                    )
            else -> CheckoutUiEvent.ShowOrderConfirmationScreen(
                        intent.isOffer,
                        intent.checkoutSlug,
                        intent.isProcessing,
                        intent.productImageUrl,
                        intent.productId,
                        intent.productTemplateId,
                        shouldDisplayPostPurchaseSurvey,
                        SimpleDateFormat(intent.dateFormat).format(endTimeParsed)
                    )
        }

        // The confirmation event is sent before analytics, whether or not the order is an auction.
        view.onNavigationEvent(orderConfirmationScreenModal)

        // If this was auction purchase, track auction bid.
        if (order.isForAuction) {
            // A null sneaker size is sent as an empty string. The price stays in cents as text, so
            // 12500 becomes "12500".
            viewModel.analytics.track(
                auctionOfferCreated(
                    sneaker = intent.productId,
                    size = order.sneakerSize?.toString() ?: "",
                    priceCents = order.priceCents.toString()
                )
            )
        }
    }
}
