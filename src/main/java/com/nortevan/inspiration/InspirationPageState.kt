/*
 * Immutable page state holding the shown pictures, their section and a pending-load flag.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem

data class InspirationPageState(
    val items: List<PictureItem> = emptyList(),
    val section: InspirationSection = InspirationSection.LIKED_CONTENT,
    val isLoading: Boolean = false
)
