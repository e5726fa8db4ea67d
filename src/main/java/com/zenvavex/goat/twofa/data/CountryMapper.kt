/*
 * Turns every country from the country repository into a TwoFACountry for the two-factor flow. The
 * mapping runs inside the Single's map, so it happens only when the repository emits, and the list
 * order is kept.
 */
package com.zenvavex.goat.twofa.data

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.countries.repo.CountryRepository
import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import io.reactivex.Single

class CountryMapper(private val countriesRepository: CountryRepository) {

    fun getTwoFaCountries(): Single<List<TwoFACountry>> {
        return countriesRepository.getAllCountries().map { countries ->
            countries.map { it.toTwoFaCountry() }
        }
    }

    /**
     * Arguments are passed by position, so this order has to match the TwoFACountry constructor.
     * Only the eligible phone options are named.
     */
    private fun CountryEntity.toTwoFaCountry(): TwoFACountry {
        return TwoFACountry(
            flag,
            name,
            countryCode,
            isoCode,
            eligiblePhone2faOptions = eligiblePhone2faOptions
        )
    }
}
