/*
 * Analytics details for a feed module and item. Only modulePosition is required; the other fields
 * default to null or an empty segmentId.
 */
package com.nortevan.discovery.presentation.models

data class DiscoveryFeedAnalyticsData(
    val modulePosition: Int,
    val moduleName: String? = null,
    val moduleType: String? = null,
    val moduleId: Int? = null,
    val itemSlug: String? = null,
    val itemPosition: Int? = null,
    val moduleDraftId: Int? = null,
    val segmentId: String = "",
)
