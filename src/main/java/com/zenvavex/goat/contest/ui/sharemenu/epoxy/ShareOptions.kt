/*
 * Pairs the list of share options with one availability flag that is applied to every row.
 */
package com.zenvavex.goat.contest.ui.sharemenu.epoxy

data class ShareOptions(
    val isSharingAvailable: Boolean,
    val options: List<ShareOptionModel.OptionData>
)
