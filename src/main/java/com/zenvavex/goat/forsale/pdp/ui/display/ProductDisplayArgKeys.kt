/*
 * Holds the bundle key strings of the product display screens, and each string equals its
 * constant's own name.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

/**
 * Bundle keys of the product display screens: PdpContainerController stores its arguments under
 * the ARG_ names, ProductDisplayController under the names the key functions return.
 */
object ProductDisplayArgKeys {
    /**
     * const val is inlined where Kotlin code uses it, so every reader and writer of a key shares
     * this literal.
     */
    const val ARG_BASE_SLUG = "ARG_BASE_SLUG"
    const val ARG_BUY_BAR_SIZE = "ARG_BUY_BAR_SIZE"
    const val ARG_PURCHASE_SOURCE = "ARG_PURCHASE_SOURCE"
    const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
    /**
     * The ALOGLIA spelling is part of the stored key; changing it means the code that writes a
     * bundle and the code that reads it must change together.
     */
    const val ARG_ALOGLIA_INDEX = "ARG_ALOGLIA_INDEX"
    const val ARG_ALOGLIA_OBJECT_ID = "ARG_ALOGLIA_OBJECT_ID"
    const val ARG_ALOGLIA_QUERY_ID = "ARG_ALOGLIA_QUERY_ID"
    const val ARG_SHOULD_VIEW_USED = "ARG_SHOULD_VIEW_USED"
    const val ARG_SHOE_CONDITION = "ARG_SHOE_CONDITION"
    const val ARG_SURPRISE_DROP_PT_ID = "ARG_SURPRISE_DROP_PT_ID"

    @JvmStatic fun slugKey(): String = ARG_BASE_SLUG
    @JvmStatic fun buyBarSizeKey(): String = ARG_BUY_BAR_SIZE
    /**
     * The names differ here: fromLocationKey returns ARG_PURCHASE_SOURCE.
     */
    @JvmStatic fun fromLocationKey(): String = ARG_PURCHASE_SOURCE
    @JvmStatic fun imageUrlKey(): String = ARG_IMAGE_URL
    @JvmStatic fun algoliaIndexKey(): String = ARG_ALOGLIA_INDEX
    @JvmStatic fun algoliaObjectIdKey(): String = ARG_ALOGLIA_OBJECT_ID
    @JvmStatic fun algoliaQueryIdKey(): String = ARG_ALOGLIA_QUERY_ID
    @JvmStatic fun shouldViewUsedKey(): String = ARG_SHOULD_VIEW_USED
    @JvmStatic fun shoeConditionKey(): String = ARG_SHOE_CONDITION
    /**
     * productTemplateIdKey returns ARG_SURPRISE_DROP_PT_ID.
     */
    @JvmStatic fun productTemplateIdKey(): String = ARG_SURPRISE_DROP_PT_ID
}
