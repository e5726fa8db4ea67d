/*
 * Names the closed set of origins a darkroom destination can be reached from. Each origin is
 * serializable and gives the shared base a tracking constant plus an optional slug. Picture and
 * Micropost share "styles_feed", and Micropost and Deeplink carry no slug.
 */
package com.nortevan.darkroom

import com.nortevan.picture.InspirationSection
import java.io.Serializable

sealed class DestinationFrom private constructor(val analyticsTrackingConstant: String, val slug: String?) : Serializable {
    /**
     * The slug here is the section's name.
     */
    data class Inspiration internal constructor(val inspirationSection: InspirationSection): DestinationFrom("inspiration", inspirationSection.name)
    data class Picture internal constructor(val collectionSlug: String, val popIndexLimit: Int):
        DestinationFrom("styles_feed", collectionSlug)
    data object Micropost: DestinationFrom("styles_feed", null)
    data class Collection internal constructor( val collectionSlug: String ): DestinationFrom("styles_collection", collectionSlug)
    data class Deeplink(val photoType: String): DestinationFrom("deep_link", null)
}
