package com.nortevan.producttemplate.product

/**
 * Converts a string to the corresponding [SaleStatus] enum value.
 */
fun String?.toSaleStatus(): SaleStatus? {
    // Matching ignores case, so "in_review" gives IN_REVIEW; null or unknown text gives null.
    return this?.uppercase()?.let {
        try {
            SaleStatus.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
