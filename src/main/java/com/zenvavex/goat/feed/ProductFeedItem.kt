/*
 * Holds one product shown in the feed, and uses its condition and picture flag to choose a label
 * among "used", "new" and "placeholder".
 */
package com.zenvavex.goat.feed

import com.zenvavex.goat.enums.api.ShoeCondition
import java.util.Date

data class ProductFeedItem(
    val slug: String,
    val name: String,
    val type: Int,
    val topRightText: String?,
    val imageUrl: String?,
    private val sku: String?,
    private val id: Int,
    val releaseDate: Date?,
    val queryID: String?,
    val objectID: String?,
    val numberText: String? = null,
    private val shoeCondition: ShoeCondition?,
    private val hasPicture: Boolean?,
) {

    private fun isPreOwned() =
        shoeCondition == ShoeCondition.USED || shoeCondition == ShoeCondition.GOAT_CLEAN

    val conditionLabel: String
        get() = when {
            isPreOwned() -> "used"
            // Pre-owned wins even when there is a picture, and a null hasPicture counts as false,
            // giving "placeholder".
            hasPicture == true -> "new"
            else -> "placeholder"
        }

    companion object
}
