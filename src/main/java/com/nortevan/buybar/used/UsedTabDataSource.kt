/*
 * Data contract for the used tab: country, slug and selected-size streams, plus paged and unpaged
 * loading of used items.
 */
package com.nortevan.buybar.used

import com.zenvavex.goat.regionalsettings.models.Country
import kotlinx.coroutines.flow.Flow

internal interface UsedTabDataSource {
    fun countryFlow(): Flow<Country>
    val slug: String
    val selectedSize: Flow<Float>

    fun loadPage(page: Int): Flow<UsedItemsState>

    fun getUsedProducts(): Flow<UsedItemsState>
}
