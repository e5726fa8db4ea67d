/*
 * Gathers the landing screen's actions in one interface: loading a section page by section id and
 * page number, card clicks by slug, search-content clicks and long clicks carrying search
 * parameters, search button clicks, and module impressions. Every click or view callback except
 * the search button one also passes optional tracking info.
 */
package com.nortevan.search.landing.epoxy

import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.SearchButtonData
import com.nortevan.search.SearchParams

interface SearchLandingCallbacks {
    fun loadNextSectionPage(sectionId: Int, pageNumToLoad: Int)
    fun loadSectionPage(sectionId: Int, pageNumToLoad: Int)
    fun onCardClick(slug: String, imageUrl: String?, cmsModuleTrackingInfo:CmsModuleTrackingInfo?)
    fun onSearchButtonClick(searchButtonData: SearchButtonData)
    fun onSearchContentClick(searchContentInfo: SearchParams, cmsModuleTrackingInfo:CmsModuleTrackingInfo?)
    fun onSearchContentLongClick(searchContentInfo: SearchParams, cmsModuleTrackingInfo:CmsModuleTrackingInfo?)
    fun onModuleViewed(cmsModuleTrackingInfo: CmsModuleTrackingInfo?)
}
