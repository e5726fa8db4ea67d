package com.zenvavex.goat.countries.interactor

import com.zenvavex.goat.countries.models.CountryEntity
import com.nortevan.address.Country2
import com.nortevan.address.CustomerCitizenRequirement
import com.nortevan.address.CustomerIdRequirement

/**
 * Some fields are renamed, e.g. taxIncluded becomes doesTaxCover and aliasEnabled becomes
 * isAliasEnabled.
 */
internal fun CountryEntity.toCountry() = Country2(
    isoCode = isoCode,
    name = name,
    flag = flag,
    countryCode = countryCode,
    isZipRequired = isZipRequired,
    doesTaxCover = taxIncluded,
    isAliasEnabled = aliasEnabled,
    globalPricingShortMessage = globalPricingShortCopy,
    globalPricingBodyMessage = globalPricingBodyCopy,
    customerIdRequirement = customerIdRequirement?.let {
        // A null customerIdRequirement maps to null; when present, citizen rules are always
        // copied.
        CustomerIdRequirement(
            forCitizens = CustomerCitizenRequirement(
                it.citizen.idType,
                it.citizen.numberRequirement,
                it.citizen.pictureRequirement
            ),
            forNonCitizens = it.nonCitizen?.let {
                // Here it is the nonCitizen block; when that is absent, forNonCitizens stays null.
                CustomerCitizenRequirement(
                    it.idType,
                    it.numberRequirement,
                    it.pictureRequirement
                )
            }
        )
    }
)
