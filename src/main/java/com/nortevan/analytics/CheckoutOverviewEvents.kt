/*
 * Factory functions that each return an AnalyticsEvent with a fixed name and type, putting the
 * arguments into the attribute map under snake_case keys.
 */
package com.nortevan.analytics

import com.nortevan.analytics.AnalyticsEvent.EventType

/**
 * Checkout overview events that CheckoutOverviewPresenter logs and AnalyticsEvents.kt lacks.
 * Written from their caller (checkout/ui/overview/CheckoutOverviewPresenter.2.kt), in the manner of
 * AnalyticsEvents.kt: a fixed name and type, the arguments stored as passed.
 */
fun placeOrderClickedEvent(
    productTemplateSlug: String
): AnalyticsEvent {
    // This event carries only one attribute, the product template slug, and is logged with type
    // OTHER.
    return AnalyticsEvent(
        name = "place_order_clicked",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )
    )
}

/**
 * All thirteen arguments are required and non-null, and each is stored under its own key.
 */
fun purchaseCompleted(
    orderNumber: String,
    promoCode: String,
    size: String,
    productId: String,
    instantShipAvailable: Boolean,
    giftCardApplied: Boolean,
    productTemplateId: String,
    wantId: String,
    finalSale: Boolean,
    instantShip: Boolean,
    total: String,
    currencyCode: String,
    shippingMethod: String
): AnalyticsEvent {
    // Logged as TRANSACTION, unlike the click event. The Boolean flags are kept as Booleans rather
    // than strings, and total is stored as the string it was passed as. mapOf keeps the keys in
    // the order listed.
    return AnalyticsEvent(
        name = "purchase_completed",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "order_number" to orderNumber,
            "promo_code" to promoCode,
            "size" to size,
            "product_id" to productId,
            "instant_ship_available" to instantShipAvailable,
            "gift_card_applied" to giftCardApplied,
            "product_template_id" to productTemplateId,
            "want_id" to wantId,
            "final_sale" to finalSale,
            "instant_ship" to instantShip,
            "total" to total,
            "currency_code" to currencyCode,
            "shipping_method" to shippingMethod
        )
    )
}
