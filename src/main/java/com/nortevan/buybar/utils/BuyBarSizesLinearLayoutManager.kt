/*
 * All four sides return the same padding: half the screen width minus half the width of a size
 * item, using the compact or regular width. For a 1080 px screen and a 200 px item, that is 540 −
 * 100 = 440 px on each side.
 */
package com.nortevan.buybar.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.goat.android.DisplayUtils
import com.nortevan.buybar.BuyBarDimens

/**
 * Horizontal LinearLayoutManager whose padding centers the size selector on screen.
 */
internal class BuyBarSizesLinearLayoutManager(
    private val context: Context
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * This must be declared before padding, because padding's initializer reads it. setCompact
     * updates both together.
     */
    private var isCompact: Boolean = false
    private var padding: Int = computePadding()

    private fun computePadding() =
        DisplayUtils.getScreenWidth(context) / 2 -
                context.resources.getDimensionPixelSize(if (isCompact) BuyBarDimens.buyBarCompactSizeWidth else BuyBarDimens.buyBarSizeWidth) / 2

    override fun getPaddingEnd(): Int = padding
    override fun getPaddingLeft(): Int = padding
    override fun getPaddingRight(): Int = padding
    override fun getPaddingStart(): Int = padding

    fun setCompact(value : Boolean) {
        isCompact = value
        padding = computePadding()
    }
}
