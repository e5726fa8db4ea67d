/*
 * Maps each pricing breakdown line item kind to the string key held in its type property.
 */
package com.nortevan.checkout

enum class PricingBreakDownLineItemType(val type: String) {
    TOTAL("total"),
    SUBTOTAL("subtotal"),
    SHIPPING("shipping"),
    TAX("tax"),
    GOAT_CREDIT("goat_credit"),
    PROMOTION("promotion"),
    PRODUCT_PRICE("product_price"),
    PRIORITY_PROCESSING("priority_processing"),
    GIFT_CARD("gift_card"),
    ORDER_UPGRADE_PRIORITY_SHIPPING("order_upgrade_priority_shipping"),
    ORDER_UPGRADE_PRIORITY_SHIPPING_FEE("order_upgrade_priority_shipping_fee"),
    /**
     * The key differs from the constant name, so match on type, not on name.
     */
    APPROX("approximate_offer_total"),
    /**
     * The key is singular although the constant name is plural.
     */
    APPLICABLE_COSTS("applicable_cost"),
    TAXES_DUTIES_APP_COSTS("taxes_duties_app_costs"),
    SURCHARGES("surcharges"),
    VAT("vat"),
    DUTIES("duties"),
}
