package com.zenvavex.goat.regionalsettings.repo.android

import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.models.CountryPreferenceResponse

/**
 * Extracts the Country from the PreferenceResponse; a missing country fails with a NullPointerException
 */
internal object CountryExtractor : (CountryPreferenceResponse) -> Country {
    /**
     * Inside a map, the thrown NullPointerException becomes the Single's error.
     */
    override fun invoke(response: CountryPreferenceResponse): Country = response.country!!
}
