@file:JvmName("ProductCategoryKt")

package com.nortevan.producttemplate

/**
 * Converts a [String] to a [ProductCategory] object. The string is converted to uppercase first to match the
 * [ProductCategory] entries. If the string is null or matches no entry, it returns null.
 *
 * @return The [ProductCategory] object corresponding to the string value.
 */
fun String?.toProductCategory(): ProductCategory? {
    return try {
        // Null or unknown input gives null. An unsupported category is distinct: it arrives as
        // UNSUPPORTED_PRODUCT_CATEGORY.
        ProductCategory.valueOf(this?.uppercase() ?: "")
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Determines if the current [ProductCategory] is a valid non-shoe product category.
 * This function checks if the category is not null, not [ProductCategory.SHOES], and not
 * [ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY].
 *
 * @return `true` if the category is valid and non-shoe, otherwise `false`.
 */
fun ProductCategory?.isValidButNonShoeProductCategory(): Boolean {
    // Null, SHOES and UNSUPPORTED_PRODUCT_CATEGORY give false. CLOTHING, BAGS and ACCESSORIES give
    // true, and any entry added later also gives true unless excluded here.
    return this != null && this != ProductCategory.SHOES && this != ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY
}

/**
 * Converts a [String] to a [ProductType] object. The string is converted to uppercase first to match the
 * [ProductType] entries. If the string is null or matches no entry, it returns null.
 *
 * @return The [ProductType] object corresponding to the string value.
 */
fun String?.toProductType(): ProductType? {
    return try {
        // This follows the toProductCategory pattern: null or an unmatched name gives null.
        ProductType.valueOf(this?.uppercase() ?: "")
    } catch (e: IllegalArgumentException) {
        null
    }
}
