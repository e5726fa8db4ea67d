/*
 * Represents a cart item's removal reason as a closed set of cases, each exposing its string
 * through name. Fixed cases take their strings from the companion constants, and Unknown keeps any
 * other string as its name.
 */
package com.nortevan.cart

sealed class RemoveReason(val name: String) {
    data object AddressRestricted : RemoveReason(ADDRESS_RESTRICTED)
    data object BuyerInitiated : RemoveReason(BUYER_INITIATED)
    data object HighlyVolatilePricing : RemoveReason(HIGHLY_VOLATILE_PRICING)
    data object NewlyReleased : RemoveReason(NEWLY_RELEASED)
    data object OutOfStock : RemoveReason(OUT_OF_STOCK)
    data object PriceChange : RemoveReason(PRICE_CHANGE)
    data object Unsupported : RemoveReason(UNSUPPORTED)
    /**
     * As a data class, two Unknown values with the same string are equal.
     */
    data class Unknown(val unknownReason: String) : RemoveReason(unknownReason)

    companion object {
        const val ADDRESS_RESTRICTED = "address_restricted"
        const val BUYER_INITIATED = "buyer_initiated"
        const val HIGHLY_VOLATILE_PRICING = "highly_volatile_pricing"
        const val NEWLY_RELEASED = "newly_released"
        const val OUT_OF_STOCK = "out_of_stock"
        const val PRICE_CHANGE = "price_change"
        const val UNSUPPORTED = "unsupported"
    }
}
