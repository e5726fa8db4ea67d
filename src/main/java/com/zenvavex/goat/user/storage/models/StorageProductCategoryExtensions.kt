package com.zenvavex.goat.user.storage.models

import java.util.Locale

/**
 * The value sent as the owns API's productCategory query parameter for a storage page: the
 * category's name in lower case ("shoes").
 */
fun StorageProductCategory.category(): String = name.lowercase(Locale.US)
