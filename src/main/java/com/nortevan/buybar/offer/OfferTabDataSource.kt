/*
 * Flows of the current country and of offer items, optionally invalidating cached offers.
 */
package com.nortevan.buybar.offer

import com.zenvavex.goat.regionalsettings.models.Country
import com.nortevan.buybar.offer.models.domain.OfferTabDataItem
import kotlinx.coroutines.flow.Flow

interface OfferTabDataSource {
    fun countryFlow(): Flow<Country>
    fun observeOffers(invalidateCache: Boolean): Flow<List<OfferTabDataItem>>
}
