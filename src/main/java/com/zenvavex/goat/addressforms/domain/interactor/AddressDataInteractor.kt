/*
 * Builds the AddressData that seeds an address form: an existing address is loaded with its
 * country and optional state, while a new form gets no address and a country from the selected
 * region. Each lookup is chained with flatMap, so any repository error fails the returned Single.
 */
package com.zenvavex.goat.addressforms.domain.interactor

import com.zenvavex.goat.addressforms.domain.mappers.toAddress
import com.zenvavex.goat.countries.interactor.toCountry
import com.zenvavex.goat.countries.repo.CountryRepository
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.states.StatesRepository
import com.zenvavex.goat.states.toState
import com.nortevan.address.AddressData
import io.reactivex.Single

class AddressDataInteractor(
        private val addressRepository: AddressRepository,
        private val countriesRepository: CountryRepository,
        private val statesRepository: StatesRepository,
        private val regionalSettingsRepository: RegionRepository) {

    fun getAddressData(addressId: Int?): Single<AddressData> {

        if (addressId != null) {
            // The loaded address must have a country code; a null code throws at the !! and fails
            // the Single.
            return addressRepository.getAddress(addressId)
                    .map { it.toAddress() }
                    .flatMap { address ->

                        // Fetch the address's country and, when a state code is set, its state
                        countriesRepository.getCountry(address.countryCode!!).map { it.toCountry() }
                                .flatMap { country ->

                                    if (address.stateCode != null) {

                                        // Both codes are needed to look up the state; an empty
                                        // result from getState becomes a null state rather than an
                                        // error.
                                        statesRepository.getState(address.countryCode!!, address.stateCode!!)
                                                .map { AddressData(address, country, it.toNullable()?.toState()) }
                                    } else {

                                        Single.just(AddressData(address, country, null))

                                    }
                                }
                    }
        } else {

            // A null id means a new address: the country comes from the selected region, replaced
            // by the US entity when that region's country has doesShipTo false.
            return regionalSettingsRepository.getSelectedRegion()
                    .flatMap { region ->
                        countriesRepository.getCountry(region.isoCode)
                    }
                    .flatMap { countryEntity ->
                        if (countryEntity.doesShipTo) {
                            Single.just(countryEntity)
                        } else {
                            countriesRepository.getCountry("US")
                        }
                    }
                    .map { country -> AddressData(address = null, country = country.toCountry(), state = null) }
        }
    }

}
