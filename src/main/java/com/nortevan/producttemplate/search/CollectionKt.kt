package com.nortevan.producttemplate.search

/**
 * Converts a string to the corresponding [CollectionType] enum value.
 */
fun String?.toCollectionType(): CollectionType? {
    // Matching ignores case, so "video" gives VIDEO; null or unknown text gives null.
    return this?.uppercase()?.let {
        try {
            CollectionType.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
