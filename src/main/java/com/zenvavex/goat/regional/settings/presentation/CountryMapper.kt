/*
 * Converts country entities into regional settings Country models, keeping only those that ship. A
 * flag is blanked when Country.isNeedHideFlag accepts the given country's ISO code.
 */
package com.zenvavex.goat.regional.settings.presentation

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.regionalsettings.models.Country

fun List<CountryEntity>.mapShippableCountries(
    recommendedCountry: Country
): List<Country> = this
    .filter(CountryEntity::doesShipTo)
    .map { entity -> entity.toCountry(recommendedCountry) }

fun CountryEntity.toCountry(ipCountry: Country?): Country {
    // The check looks at the passed country, not the entity, so it blanks flags for the whole list
    // at once; null keeps them.
    val isHideFlag = ipCountry != null && Country.isNeedHideFlag(ipCountry.isoCode)
    return Country(
        isoCode = isoCode,
        country = isoCode,
        name = name,
        flag = if (isHideFlag) "" else flag,
        countryCode = countryCode,
        shipsTo = doesShipTo,
        currency = currency,
        sizeUnit = sizeUnit,
        globalPricingShortCopy = globalPricingShortCopy,
        globalPricingBodyCopy = globalPricingBodyCopy,
        aliasEnabled = aliasEnabled
    )
}
