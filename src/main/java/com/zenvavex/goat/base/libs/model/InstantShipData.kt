/*
 * Instant-ship flags with a required lowest price and optional fastest price.
 */
package com.zenvavex.goat.base.libs.model

data class InstantShipData(
    val isInstantShip: Boolean,
    val isInstantShipAvailable: Boolean,
    val lowestPrice: Int,
    val fastestPrice: Int?
)
