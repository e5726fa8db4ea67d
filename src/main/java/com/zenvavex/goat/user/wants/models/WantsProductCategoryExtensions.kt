package com.zenvavex.goat.user.wants.models

import java.util.Locale

/**
 * The value sent as the wants API's productCategory query parameter: the category's name in
 * lower case ("all", "shoes", "clothing", "accessories").
 */
fun WantsProductCategory.category(): String = name.lowercase(Locale.US)
