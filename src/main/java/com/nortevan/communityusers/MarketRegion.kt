/*
 * Pairs each market region with its two-letter ISO country code.
 */
package com.nortevan.communityusers

enum class MarketRegion(val countryCode: String) {
    CHINA("CN"),
    HONG_KONG("HK"),
    MACAO("MO")
}
