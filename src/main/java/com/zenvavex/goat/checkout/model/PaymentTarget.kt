package com.zenvavex.goat.checkout.model

import com.zenvavex.goat.base.libs.model.InstantShipData

/**
 * The mutually exclusive payment payloads for Stripe and PayPal orders and offers.
 */
sealed class PaymentTarget {
    /**
     * Stripe flow for regular orders. The amount is held in cents.
     */
    data class StripeOrder(
        val orderNumber: String,
        val finalPriceCents: Int,
        val isInstantShip: Boolean,
        val instantShipData: InstantShipData
    ) : PaymentTarget()

    /**
     * PayPal flow for regular orders.
     */
    data class PaypalOrder(
        val orderNumber: String,
        val finalPriceCents: Int,
        val paypalCorrelationId: String,
        val isInstantShip: Boolean,
        val instantShipData: InstantShipData
    ) : PaymentTarget()

    /**
     * Stripe flow for offers. It is identified only by wantId and carries no price.
     */
    data class StripeOffer(
        val wantId: Int
    ) : PaymentTarget()

    /**
     * PayPal flow for offers.
     */
    data class PaypalOffer(
        val wantId: Int,
        val paypalCorrelationId: String
    ) : PaymentTarget()
}
