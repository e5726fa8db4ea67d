/*
 * Holds a navigation feed as immutable nested data: the feed owns a list of sections, each section
 * may own subsections, and each subsection names its layout. The data classes give value equality
 * and copy at every level.
 */
package com.nortevan.cms

import com.nortevan.producttemplate.search.MediaAsset

data class NavigationFeed(
    val uuid: String,
    val subject: String?,
    val category: NavigationCategory,
    val slug: String?,
    val sections: List<Section>,
    val draftUuid: String,
) {
    data class Section(
        val uuid: String,
        val type: String?,
        val text: String?,
        val subsections: List<Subsection>?,
        val segmentId: String?,
    ) {
        data class Subsection(
            val uuid: String,
            val type: String?,
            val mediaAsset: MediaAsset?,
            val text: String?,
            val url: String?,
            val isDefault: Boolean?,
            val isDarkThemed: Boolean?,
            val layout: Layout,
        ) {
            enum class Layout {
                SUBSECTION_LAYOUT_DESCENDING_GRID_1_ITEM_FIRST_ROW,
                SUBSECTION_LAYOUT_DESCENDING_GRID_2_ITEMS_FIRST_ROW,
                UNKNOWN,
            }
        }
    }
}
