/*
 * Holds a user id, a country and a locale, each of which may be absent.
 */
package com.nortevan.shopping.region

import com.nortevan.countries.CountryInfo

data class ShoppingRegion(
    val userId: Int?,
    val country: CountryInfo?,
    val locale: String?,
)
