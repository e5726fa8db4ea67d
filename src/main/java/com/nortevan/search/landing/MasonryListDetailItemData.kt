/*
 * Holds what one masonry list detail item shows: its identity and section type, display value and
 * image, optional price and rank fields, and CMS tracking info.
 */
package com.nortevan.search.landing

import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.SearchSectionType

data class MasonryListDetailItemData(
    val id: String,
    val slug: String? = null,
    val type: SearchSectionType,
    val value: String,
    val imageUrl: String?,
    val price: Long? = null,
    val retailPrice: Long? = null,
    val rank: String? = null,
    val rankDelta: String? = null,
    val cmsModuleTrackingInfo: CmsModuleTrackingInfo
)
