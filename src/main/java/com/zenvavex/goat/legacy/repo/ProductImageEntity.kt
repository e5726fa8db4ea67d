/*
 * Holds one product image's address, creation time and picture type. The nested Type enum lists
 * picture slots apart from ProductImageType.
 */
package com.zenvavex.goat.legacy.repo

import com.zenvavex.goat.enums.api.ProductImageType
import java.util.Date

data class ProductImageEntity(
    val url: String?,
    val createdAt: Date?,
    val pictureType: ProductImageType?
) {
    enum class Type {
        TEMPLATE,
        OUTER,
        INNER,
        TOP,
        BACK,
        SOLE,
        TAG,
        BOX,
        EXTRA1,
        EXTRA2,
        EXTRA3
    }
}
