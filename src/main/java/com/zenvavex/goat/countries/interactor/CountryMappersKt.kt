/*
 * Converts a repository CountryEntity into the address module's Country2, copying most fields by
 * name, while countryCode is stored in countryPhoneCode.
 */
package com.zenvavex.goat.countries.interactor

import com.zenvavex.goat.countries.models.CountryEntity
import com.nortevan.address.Country2
import com.nortevan.address.CustomerCitizenRequirement
import com.nortevan.address.CustomerIdRequirement

internal fun CountryEntity.toCountry() = Country2(
    isoCode = isoCode,
    name = name,
    flag = flag,
    countryPhoneCode = countryCode,
    isZipRequired = isZipRequired,
    taxIncluded = taxIncluded,
    aliasEnabled = aliasEnabled,
    globalPricingShortCopy = globalPricingShortCopy,
    globalPricingBodyCopy = globalPricingBodyCopy,
    customerIdRequirement = customerIdRequirement?.let {
        // A null customerIdRequirement gives null; otherwise citizen is read with no null check
        // and its three fields are copied.
        CustomerIdRequirement(
            citizen = CustomerCitizenRequirement(
                it.citizen.idType,
                it.citizen.numberRequirement,
                it.citizen.pictureRequirement
            ),
            nonCitizen = it.nonCitizen?.let {
                // nonCitizen is optional, so it stays null when the entity has none; otherwise its
                // idType, number and picture requirements are copied into a new
                // CustomerCitizenRequirement.
                CustomerCitizenRequirement(
                    it.idType,
                    it.numberRequirement,
                    it.pictureRequirement
                )
            }
        )
    }
)
