@file:JvmName("CountryEntityKt")

package com.zenvavex.goat.countries.models

/**
 * Whether states are optional for the given country code; only the case for "US".
 */
fun String.isStateOptionalForCountry(): Boolean = this == "US"
