/*
 * Groups a product with all of its variations and records which variation is currently selected.
 */
package com.nortevan.profile.userv2.shared

data class UserCollectionItem(
    val productInfo: ProductInfo,
    val variations: List<ProfileCollectionItemVariation>,
    val selectedVariationIndex: Int,
) {
    /**
     * Indexes directly into variations, so the index must lie in 0 until variations.size. With 3
     * variations, index 3 or an empty list throws IndexOutOfBoundsException.
     */
    val selectedVariation: ProfileCollectionItemVariation
        get() = variations[selectedVariationIndex]
}
