/*
 * Receives a small card's search-content click, a search-content preview and a slug-based item
 * click, each with optional tracking info.
 */
package com.nortevan.search.landing.epoxy

import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.SearchParams

interface SmallCardListener {

    fun onSearchContentClick(searchContentInfo: SearchParams, cmsModuleTrackingInfo:CmsModuleTrackingInfo?)
    fun onSearchContentPreview(searchContentInfo: SearchParams, cmsModuleTrackingInfo:CmsModuleTrackingInfo?)
    fun onItemClick(slug: String, imageUrl: String?, cmsModuleTrackingInfo: CmsModuleTrackingInfo?)
}
