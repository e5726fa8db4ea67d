/*
 * Streams the repository's countries as Country2 lists, filtered by a predicate the caller picks
 * and reordered so the US entry comes first. The companion holds three ready-made predicates, and
 * observeCountries defaults to the ships-to one. Each emitted list passes through a private mapper
 * that filters it, converts each entry with toCountry and then moves the US entry to the front.
 */
package com.zenvavex.goat.countries.interactor

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.countries.repo.CountryRepository
import com.nortevan.address.Country2
import io.reactivex.Observable
import kotlin.jvm.JvmField

class CountriesInteractor(private val countriesRepository: CountryRepository) {

    companion object {
        @JvmField
        val acceptAll: (CountryEntity) -> Boolean = { true }
        @JvmField
        val shipsToFilter: (CountryEntity) -> Boolean = { it.doesShipTo }
        @JvmField
        val returnsFromFilter: (CountryEntity) -> Boolean = { it.doesReturnFrom }
    }

    fun observeCountries(countryFilter: (CountryEntity) -> Boolean = shipsToFilter): Observable<List<Country2>> {
        return countriesRepository.getAllCountries()
            .toObservable()
            .map(CountryListMapper(countryFilter)::mapToList)
    }

    private class CountryListMapper(private val countryFilter: (CountryEntity) -> Boolean) {
        fun mapToList(countries: List<CountryEntity>): List<Country2> {
            return countries
                .filter(countryFilter)
                .map(CountryEntity::toCountry)
                .toMutableList()
                .apply { // reorder so US is always first
                    // first throws if the filter leaves no entry with isoCode US, so the
                    // observable emits an error instead of a list; otherwise, for example, [DE,
                    // US, FR] becomes [US, DE, FR].
                    val us = first { it.isoCode == "US" }
                    remove(us)
                    add(
                        0,
                        us
                    )
                }.toList()
        }
    }
}
