/*
 * Serializable analytics tracking record whose eventSent flag is its only mutable property.
 */
package com.nortevan.search

import java.io.Serializable

data class SearchTrackingInfo(
    val type: SearchAnalyticsEvent,
    var eventSent: Boolean = false,
    val cmsModuleTrackingInfo: CmsModuleTrackingInfo? = null
) : Serializable
