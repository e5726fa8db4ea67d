package com.zenvavex.goat.regionalsettings.repo.android

import com.zenvavex.goat.regionalsettings.models.Country

/**
 * Returns the default [Country] if the given country does not ship to.
 */
internal object DefaultCountryFallback : (Country) -> Country {
    /**
     * Keeps a country only if it ships to.
     */
    override fun invoke(country: Country): Country = if (country.shipsTo) country else Country.defaultCountry
}
