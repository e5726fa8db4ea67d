package com.zenvavex.goat.countries.models.mapper

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.legacy.response.countries.CountriesResponse

// China builds leave out the "TW" entry; the result is sorted by country name.
fun CountriesResponse.toEntities(isChinaBuild: Boolean = false): List<CountryEntity> = countries
    .filterNot { isChinaBuild && it.isoCode == "TW" }
    .map {
        // Missing isoCode, name, flag and countryCode become empty strings. Phone2FaOption.valueOf
        // throws IllegalArgumentException for any method name that is not an exact enum constant
        // name, which fails the whole list.
        CountryEntity(
            isoCode = it.isoCode.orEmpty(),
            name = it.name.orEmpty(),
            flag = it.flag.orEmpty(),
            countryCode = it.countryCode.orEmpty(),
            shipsTo = it.doesShipsTo,
            taxIncluded = it.taxIncluded,
            returnFrom = it.doesReturnFrom,
            zipRequired = it.isZipRequired,
            currency = it.currency,
            sizeUnit = it.sizeUnit,
            globalPricingShortCopy = it.globalPricingShortCopy,
            globalPricingBodyCopy = it.globalPricingBodyCopy,
            globalOffersEnabled = it.globalOffersEnabled,
            aliasEnabled = it.aliasEnabled,
            customerIdRequirements = it.customerIdRequirements?.let { reqs ->
                CountryEntity.CustomerIdRequirementEntity(
                    citizen = CountryEntity.CustomerIdRequirementEntity.CustomerCitizenRequirementEntity(
                        idType = reqs.citizen.idType,
                        numberType = reqs.citizen.numberRequirement,
                        picture = reqs.citizen.pictureRequirement
                    ),
                    nonCitizen = reqs.nonCitizen?.let { nonCitizen ->
                        CountryEntity.CustomerIdRequirementEntity.CustomerCitizenRequirementEntity(
                            idType = nonCitizen.idType,
                            numberType = nonCitizen.numberRequirement,
                            picture = nonCitizen.pictureRequirement
                        )
                    }
                )
            },
            // Without eligible methods from the server, SMS is the only option.
            eligiblePhone2faMethods = it.eligiblePhone2faMethods?.map { method ->
                CountryEntity.Phone2FaOption.valueOf(method)
            } ?: listOf(CountryEntity.Phone2FaOption.SMS),
            allowPrecheckEmailSignup = it.allowPrecheckEmailSignup
        )
    }.sortedBy {
        // Uses plain String ordering, which is case-sensitive and ignores locale, so entities with
        // an empty name come first.
        it.name
    }
