/*
 * Read-only holder for one detailed-list product: its name, product data, divider flag and CMS
 * tracking info.
 */
package com.nortevan.search.landing

import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.ProductData

class DetailedProductItem(
    val itemName: String,
    val searchResultData: ProductData,
    val showDivider: Boolean,
    val cmsModuleTrackingInfo: CmsModuleTrackingInfo
)
