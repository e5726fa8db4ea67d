/*
 * Notification preference kinds, each carrying a fixed string in its key property.
 */
package com.nortevan.user

enum class NotificationPreferenceType(val key: String) {
    PUSH_EXCLUSIVE_PROMO("pushExclusivePromo"),
    PUSH_PRICING_AVAILABILITY_UPDATE("pushPricingAvailabilityUpdate"),
    PUSH_OWNS_MARKET_DATA("pushOwnsMarketData")
}
