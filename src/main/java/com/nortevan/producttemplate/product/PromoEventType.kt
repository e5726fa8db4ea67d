/*
 * Enumerates three promotional event kinds: auctions, drops and raffles.
 */
package com.nortevan.producttemplate.product

enum class PromoEventType {
    AUCTIONS,
    DROPS,
    RAFFLES
}
