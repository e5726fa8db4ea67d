/*
 * Turns a countries API response into the sorted list of CountryEntity values used by the
 * repositories. Each response entry is copied field by field into an entity. Nullable text fields
 * become empty strings along the way. The nested customer ID requirements and the phone 2FA method
 * names are converted into their entity types.
 */
package com.zenvavex.goat.countries.models.mapper

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.legacy.response.countries.CountriesResponse

// China builds leave out the "TW" entry; the result is sorted by country name.
fun CountriesResponse.toEntities(isChinaBuild: Boolean = false): List<CountryEntity> = countries
    .filterNot { isChinaBuild && it.isoCode == "TW" }
    .map {
        // The citizen requirement is always copied, while nonCitizen stays null when the response
        // has none. Each 2FA method name goes through the enum's valueOf, so a name with no
        // matching Phone2FaOption constant throws and no list is returned.
        CountryEntity(
            isoCode = it.isoCode.orEmpty(),
            name = it.name.orEmpty(),
            flag = it.flag.orEmpty(),
            countryCode = it.countryCode.orEmpty(),
            doesShipTo = it.doesShipsTo,
            taxIncluded = it.taxIncluded,
            doesReturnFrom = it.doesReturnFrom,
            isZipRequired = it.isZipRequired,
            currency = it.currency,
            sizeUnit = it.sizeUnit,
            globalPricingShortCopy = it.globalPricingShortCopy,
            globalPricingBodyCopy = it.globalPricingBodyCopy,
            globalOffersEnabled = it.globalOffersEnabled,
            aliasEnabled = it.aliasEnabled,
            customerIdRequirement = it.customerIdRequirements?.let { reqs ->
                CountryEntity.CustomerIdRequirementEntity(
                    citizen = CountryEntity.CustomerIdRequirementEntity.CustomerCitizenRequirementEntity(
                        idType = reqs.citizen.idType,
                        numberRequirement = reqs.citizen.numberRequirement,
                        pictureRequirement = reqs.citizen.pictureRequirement
                    ),
                    nonCitizen = reqs.nonCitizen?.let { nonCitizen ->
                        CountryEntity.CustomerIdRequirementEntity.CustomerCitizenRequirementEntity(
                            idType = nonCitizen.idType,
                            numberRequirement = nonCitizen.numberRequirement,
                            pictureRequirement = nonCitizen.pictureRequirement
                        )
                    }
                )
            },
            // Without eligible methods from the server, SMS is the only option.
            eligiblePhone2faOptions = it.eligiblePhone2faMethods?.map { method ->
                CountryEntity.Phone2FaOption.valueOf(method)
            } ?: listOf(CountryEntity.Phone2FaOption.SMS),
            allowPrecheckEmailSignup = it.allowPrecheckEmailSignup
        )
    }.sortedBy {
        // The ordering is String's natural order, which is case-sensitive and not locale-aware, so
        // an entry whose name was null sorts first as an empty string and "Zambia" sorts before
        // "albania".
        it.name
    }
