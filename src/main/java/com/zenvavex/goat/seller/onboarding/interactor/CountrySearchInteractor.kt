/*
 * Filters the country list from CountriesInteractor by a case-insensitive name match and
 * recomputes the result for every list the source emits.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.countries.interactor.CountriesInteractor
import com.nortevan.address.Country2 as Country
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class CountrySearchInteractor(
    private val countryListInteractor: CountriesInteractor,
) {
    /**
     * Matching is by substring, so "ger" matches both "Germany" and "Nigeria", and an empty query
     * keeps every country. Filtering is subscribed on the computation scheduler.
     */
    fun searchCountries(query: String): Observable<List<Country>> {
        return countryListInteractor.observeCountries(CountriesInteractor.returnsFromFilter).map { it.asSequence()
            .filter { country ->
                country.name.contains(query, ignoreCase = true)
            }.toList() }.subscribeOn(Schedulers.computation())
    }

}
