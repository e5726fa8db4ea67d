package com.zenvavex.goat.owns.models

import java.util.Locale

/**
 * The value sent as the owns API's productCategory query parameter: the category's name in
 * lower case ("all", "shoes", "clothing", "accessories").
 */
fun OwnsProductCategory.category(): String = name.lowercase(Locale.US)
