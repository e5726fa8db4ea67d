package com.zenvavex.goat.regionalsettings.repo.android

import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.models.CountryPreferenceResponse

/**
 * Passes the response through when its country ships to, otherwise returns a copy with the default country set in.
 */
internal object ShipsToFilter : (CountryPreferenceResponse) -> CountryPreferenceResponse {
    override fun invoke(countryResponse: CountryPreferenceResponse): CountryPreferenceResponse {
        // A null country is also replaced, so the result always has a country that ships to or the
        // default.
        if (countryResponse.country != null && countryResponse.country!!.shipsTo) {
            return countryResponse
        }
        return countryResponse.copy(country = Country.defaultCountry)
    }
}
