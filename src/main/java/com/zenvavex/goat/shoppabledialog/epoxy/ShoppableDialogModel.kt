/*
 * Input for the sheet: products in the picture, related products, and ids plus a source location
 * for analytics.
 */
package com.zenvavex.goat.shoppabledialog.epoxy

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2

data class ShoppableDialogModel(
    val containsProducts: List<ProductTemplate2>,
    val relatedProducts: List<ProductTemplate2>,
    val pictureId: Int,
    val sectionId: Int,
    val fromLocation: String?,
    val draftId: Int
)
