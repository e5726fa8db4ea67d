/*
 * Fetches the region preference from the API, turns it into a ShoppingRegion and keeps the result
 * in memory for later calls. The first call to getShoppingRegion makes the network request, and
 * later calls return the stored value without contacting the service. The response country is
 * mapped through toCountryInfo, and a null country stays null.
 */
package com.nortevan.shopping.region

import com.nortevan.countries.CountryInfo
import com.nortevan.countries.toCountryInfo
import com.nortevan.shopping.region.api.CountryPreferenceResponse
import com.nortevan.shopping.region.api.RegionPreferenceApiService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ShoppingRegionRepository(
    private val regionPreferenceApi: RegionPreferenceApiService,
) : ShoppingRegionProvider {
    private val lastCountry = AtomicReference<CountryInfo?>()
    private val shoppingRegionCache = AtomicReference<ShoppingRegion?>(null)

    private val countryState: MutableStateFlow<CountryInfo?> = MutableStateFlow(null)

    private val countryFlow: Flow<CountryInfo?> = countryState.distinctUntilChanged(CountryEqualityPredicate)

    private fun toShoppingRegion(response: CountryPreferenceResponse) =
        ShoppingRegion(response.userId, response.country?.toCountryInfo(), response.locale)

    override suspend fun getShoppingRegion(): ShoppingRegion {
        // If the request throws, nothing is stored, so the next call tries the API again.
        if (shoppingRegionCache.get() == null) {
            shoppingRegionCache.set(toShoppingRegion(regionPreferenceApi.getPreferencesRegion()))
        }
        return shoppingRegionCache.get()!!
    }
}
