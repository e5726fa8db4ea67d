/*
 * Carries fifteen tracking values for a search landing item: its tracking type, event context,
 * template slug, item position, collection id and slug, draft uuid, and the uuid, position, type
 * and name of its section and subsection.
 */
package com.nortevan.producttemplate.search

import java.io.Serializable

data class SearchLandingTrackingData(
    val trackingType: TrackingType,
    val eventContext: String,
    val productTemplateSlug: String,
    val itemPosition: Int,
    val collectionId: Int,
    val draftUuid: String,
    val sectionUuid: String,
    val sectionPosition: Int,
    val sectionType: String,
    val sectionName: String,
    val subsectionUuid: String,
    val subsectionPosition: Int,
    val subsectionType: String,
    val subsectionName: String,
    val collectionSlug: String,
) : Serializable
