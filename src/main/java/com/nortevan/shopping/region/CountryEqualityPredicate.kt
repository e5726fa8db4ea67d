/*
 * Treats two possibly null countries as equal when their ISO codes match, so two nulls count as
 * equal.
 */
package com.nortevan.shopping.region

import com.nortevan.countries.CountryInfo

internal object CountryEqualityPredicate : (CountryInfo?, CountryInfo?) -> Boolean {
    override fun invoke(value1: CountryInfo?, value2: CountryInfo?): Boolean {
        return value1?.isoCode == value2?.isoCode
    }
}
