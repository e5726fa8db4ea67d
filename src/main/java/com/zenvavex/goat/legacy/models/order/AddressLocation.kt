package com.zenvavex.goat.legacy.models.order

import com.nortevan.address.Address

/**
 * The address as one line for analytics events (e.g. the drop-off location an order action points
 * at): its non-blank parts from the place name down to the country code, comma-separated.
 */
fun Address.toLocationString(): String =
    listOf(name, address1, address2, city, stateCode ?: state, postalCode, countryCode ?: country)
        .filterNot { it.isNullOrBlank() }
        .joinToString(", ")
