/*
 * Declares what the new-tab screen reads: price and selected-size flows, country flow and default,
 * size title, lowest-price lookup for a drop, and an item-list flow with optional cache
 * invalidation.
 */
package com.nortevan.buybar.newtab

import com.zenvavex.goat.regionalsettings.models.Country
import kotlinx.coroutines.flow.Flow

interface NewTabDataSource {
    val priceFlow: Flow<Float>
    fun countryFlow(): Flow<Country>
    val sizeTitle: String
    suspend fun getDefaultCountry(): String
    suspend fun loadLowestPrice(dropId: String?): PriceItem.DropPriceItem?

    fun getItemsFlow(invalidateCache: Boolean): Flow<List<PriceItem>>
    val selectedSizeFlow: Flow<String>
}
