package com.nortevan.search

/**
 * A product in the product grid.
 */
data class ProductGridItem(
    val product: Product,
    val cmsModuleTrackingInfo: CmsModuleTrackingInfo? = null
)
