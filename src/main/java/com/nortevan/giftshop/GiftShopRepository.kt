/*
 * Suspending source of a gift shop's data, looked up by its slug.
 */
package com.nortevan.giftshop

interface GiftShopRepository {
    suspend fun load(slug: String): GiftShopData
}
