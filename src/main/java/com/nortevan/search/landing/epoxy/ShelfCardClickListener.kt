/*
 * Lambda-convertible callback receiving a shelf card's slug, optional image URL and tracking info.
 */
package com.nortevan.search.landing.epoxy

import com.nortevan.search.CmsModuleTrackingInfo

fun interface ShelfCardClickListener {
    fun onItemClick(slug: String, imageUrl: String?, cmsModuleTrackingInfo: CmsModuleTrackingInfo?)
}
