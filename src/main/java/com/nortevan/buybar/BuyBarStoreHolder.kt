/*
 * Single-method interface that hands out the buy bar store provider.
 */
package com.nortevan.buybar

fun interface BuyBarStoreHolder {
    fun getStoreProvider(): BuyBarStoreProvider
}
