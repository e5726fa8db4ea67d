/*
 * Serializable destination types that share a required slug, so any variant can be stored or
 * passed as one value. Regular's tracking fields are optional: nullable ones default to null and
 * indexForTracking defaults to 0.
 */
package com.nortevan.pdp

import com.nortevan.producttemplate.SpecialType

import java.io.Serializable

sealed interface PdpNavigation : Serializable {

    val slug: String

    data class Conditional(override val slug: String) : PdpNavigation

    data class ConditionalGrid(
        override val slug: String,
        val size: Float,
        val specialType: SpecialType
    ) : PdpNavigation

    data class Regular(
        override val slug: String,
        val fromLocation: String,
        val collectionSlug: String? = null,
        val dropId: String? = null,
        val indexForTracking: Int = 0,
        val collectionSlugForTracking: String? = null
    ) : PdpNavigation
}
