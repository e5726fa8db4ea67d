/*
 * Value holder for a carousel of product grid items under one id, with tracking info.
 */
package com.nortevan.search.landing

import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.ProductGridItem

data class ProductGridCarouselItem(
    val id: Int,
    val productGridItemsList: List<ProductGridItem>,
    val cmsModuleTrackingInfo: CmsModuleTrackingInfo
)
