/*
 * Names the price breakdown layouts, each paired with a lower-case string value.
 */
package com.nortevan.checkout.order

enum class PriceBreakDownType(val value: String) {
    SUBTOTAL_ONLY("subtotal_only"),
    CONSIGNMENT_BUYBACK_ITEMIZED("consignment_buyback_itemized"),
    /**
     * The value adds "_only", so this constant's value does not match its own name.
     */
    CONSIGNMENT_BUYBACK_SUBTOTAL("consignment_buyback_subtotal_only"),
    ITEMIZED("itemized"),
    DEFAULT("default"),
    OFFER("offer"),
    SEPARATE_TAX("separate_tax")
}
