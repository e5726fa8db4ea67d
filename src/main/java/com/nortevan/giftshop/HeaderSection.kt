/*
 * Header node of a gift shop with a required title and optional text and share details.
 */
package com.nortevan.giftshop

import com.nortevan.schedule.BFMediaAsset

data class HeaderSection(
    val id: String,
    val title: String,
    val text: String?,
    val shareLinkUrl: String?,
    val shareText: String?,
    val shareAsset: BFMediaAsset?,
) : GiftShopNode
