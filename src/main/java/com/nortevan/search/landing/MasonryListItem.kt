/*
 * Describes one masonry-layout entry whose type picks a small card or a scrollable list; detail
 * items and media default to null, and isBottomSmallCardItem is the only mutable field.
 */
package com.nortevan.search.landing

import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.MediaAsset
import com.nortevan.search.SearchConfig

data class MasonryListItem(
    val id: Int,
    val type: MasonryListItemType,
    val title: String,
    val searchConfig: SearchConfig?,
    val masonryDetailItemsList: List<MasonryListDetailItemData>? = null,
    val mediaAsset: MediaAsset? = null,
    var isBottomSmallCardItem: Boolean = false,
    val cmsModuleTrackingInfo: CmsModuleTrackingInfo
)
