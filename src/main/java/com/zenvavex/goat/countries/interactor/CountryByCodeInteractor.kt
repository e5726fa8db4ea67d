/*
 * Looks up one country by ISO code in the repository and emits it as a Country2, using the same
 * toCountry conversion as the full country list.
 */
package com.zenvavex.goat.countries.interactor

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.countries.repo.CountryRepository
import com.nortevan.address.Country2
import io.reactivex.Observable

class CountryByCodeInteractor(private val countriesRepository: CountryRepository) {
    fun observeCountry(isoCode: String): Observable<Country2> {
        return countriesRepository.getCountry(isoCode)
            .toObservable()
            .map(ToCountryMapper::mapToCountry)
    }

    /**
     * Wraps toCountry so the conversion can be passed to map as a method reference.
     */
    private object ToCountryMapper {
        fun mapToCountry(country: CountryEntity): Country2 {
            return country.toCountry()
        }
    }
}
