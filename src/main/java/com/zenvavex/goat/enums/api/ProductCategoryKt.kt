@file:JvmName("ProductCategoryKt")

package com.zenvavex.goat.enums.api

// is not equal to shoes nor unsupported
fun ProductCategory?.isValidButNonShoeProductCategory(): Boolean {
    // A null receiver returns false, so callers need no separate null check.
    return (this != null) && (this != ProductCategory.SHOES) && (this != ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY)
}
