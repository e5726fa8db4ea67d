/*
 * Immutable page state; the defaults describe an empty, still-loading page in the liked-content
 * section at index zero.
 */
package com.nortevan.inspiration.page

import com.nortevan.picture.InspirationSection
import com.zenvavex.goat.cms.feedmodels.Picture

data class InspirationPageState(
    val pictures: List<Picture> = emptyList(),
    val section: InspirationSection = InspirationSection.LIKED_CONTENT,
    val initialIndex: Int = 0,
    val isLoading: Boolean = true,
)
