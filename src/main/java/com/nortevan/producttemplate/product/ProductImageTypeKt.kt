package com.nortevan.producttemplate.product

/**
 * Converts a string to the corresponding [ProductImageType] enum value.
 */
fun String?.toProductImageType(): ProductImageType? {
    // Text up to the first "Shoe" is dropped, so "ShoeTag" gives TAG; input without "Shoe" is used
    // whole.
    return this?.substringAfter("Shoe")?.uppercase()?.let {
        try {
            ProductImageType.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
