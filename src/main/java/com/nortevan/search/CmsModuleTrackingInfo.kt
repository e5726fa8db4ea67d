/*
 * Immutable, serializable record locating an item on a CMS-built page by its draft, section,
 * subsection, item position, collection and segment, plus an event context string.
 */
package com.nortevan.search

import java.io.Serializable

data class CmsModuleTrackingInfo(
    val eventContext: String,
    val draftId: Int,
    val sectionId: Int,
    val sectionPosition: Int,
    val sectionType: String,
    val sectionName: String,
    val subsectionId: Int,
    val subsectionPosition: Int,
    val subsectionType: String,
    val subsectionName: String,
    val productTemplateSlug: String,
    val itemPosition: Int,
    val collectionSlug: String,
    val collectionId: Int,
    val segmentId: String,
) : Serializable
