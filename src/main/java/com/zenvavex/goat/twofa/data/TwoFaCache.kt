/*
 * Keeps two-factor state in two LatestValueCache instances, one of strings and one of countries.
 * Pushing and observing go through the same cache.
 */
package com.zenvavex.goat.twofa.data

import com.zenvavex.goat.cache.LatestValueCache
import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import io.reactivex.Observable

class TwoFaCache : TwoFaDataSource {
    private val countryCodesCache = LatestValueCache<String>(true)
    private val countriesCache = LatestValueCache<TwoFACountry>(true)

    /**
     * The phone number goes into the same cache that getCountryCodes observes, so that stream
     * carries the numbers passed here.
     */
    override fun requestCode(phoneNumber: String) = countryCodesCache.push(phoneNumber)
    override fun getCountryCodes(): Observable<String> = countryCodesCache.observe()

    override fun getCountries(): Observable<TwoFACountry> = countriesCache.observe()
    override fun selectCountry(twoFACountry: TwoFACountry): Observable<TwoFACountry> = countriesCache.push(twoFACountry)
}
