/*
 * Converts the API Country into the domain CountryInfo, one property for each.
 */
package com.nortevan.countries

import com.nortevan.countries.api.Country

/**
 * Currency and sizeUnit are non-null on Country, so results from here never hold null in those
 * nullable fields.
 */
fun Country.toCountryInfo(): CountryInfo {
    return CountryInfo(
        isoCode = this.isoCode,
        name = this.name,
        flag = this.flag,
        countryCode = this.countryCode,
        shipsTo = this.shipsTo,
        taxIncluded = this.taxIncluded,
        returnsFrom = this.returnsFrom,
        zipRequired = this.zipRequired,
        currency = this.currency,
        sizeUnit = this.sizeUnit,
        aliasEnabled = this.aliasEnabled,
    )
}
