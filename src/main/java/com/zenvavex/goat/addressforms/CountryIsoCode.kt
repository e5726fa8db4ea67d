/*
 * Wraps a country ISO code string in its own type.
 */
package com.zenvavex.goat.addressforms

class CountryIsoCode(val countryIsoCode: String)
