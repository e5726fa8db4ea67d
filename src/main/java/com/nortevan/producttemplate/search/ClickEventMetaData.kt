/*
 * Serializable click-tracking payload in which the slug and position default to empty and zero,
 * while the tracking type and feed metadata must always be supplied.
 */
package com.nortevan.producttemplate.search

import java.io.Serializable

data class ClickEventMetaData(
    val trackingType: TrackingType,
    val productTemplateSlug: String = "",
    val itemPosition: Int = 0,
    val feedTrackingMetaData: FeedTrackingMetaData
) : Serializable {
    /**
     * Must itself be Serializable, or Java serialization of the enclosing object fails.
     */
    data class FeedTrackingMetaData(
        val sectionUuid: String,
        val subsectionUuid: String = "",
        val collectionSlug: String = ""
    ): Serializable

}
