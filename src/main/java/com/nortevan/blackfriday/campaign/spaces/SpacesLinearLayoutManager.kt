package com.nortevan.blackfriday.campaign.spaces

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal LinearLayoutManager for the masks carousel. Its side padding is half the carousel's
 * width less half a mask's width, so the first and the last mask can also snap to the centre.
 */
internal class SpacesLinearLayoutManager(
    context: Context
) : LinearLayoutManager(context, HORIZONTAL, false) {

    private fun sidePadding(): Int {
        val itemWidth = if (childCount > 0) getChildAt(0)?.width ?: 0 else 0
        return ((width - itemWidth) / 2).coerceAtLeast(0)
    }

    override fun getPaddingStart(): Int = sidePadding()
    override fun getPaddingEnd(): Int = sidePadding()
    override fun getPaddingLeft(): Int = sidePadding()
    override fun getPaddingRight(): Int = sidePadding()
}
