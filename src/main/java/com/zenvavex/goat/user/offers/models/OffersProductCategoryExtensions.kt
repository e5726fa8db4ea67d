package com.zenvavex.goat.user.offers.models

import java.util.Locale

/**
 * The value sent as the offers API's productCategory query parameter: the category's name in
 * lower case ("all", "shoes", "clothing", "accessories").
 */
fun OffersProductCategory.category(): String = name.lowercase(Locale.US)
