package com.zenvavex.goat.recyclerview.itemdecorations

import android.graphics.drawable.ColorDrawable

/**
 * A [ColorDrawable] wrapper that enables the use of ColorDrawable in [ItemDecoration].
 * [ColorDrawable] has no intrinsic height of its own (then the divider does not exist)
 * to fix this we need to wrap it to provide the custom intrinsic height.
 */
internal class ColorHeightDrawable(
    color: Int,
    private val height: Int
) : ColorDrawable(color) {

    override
    /**
     * ColorDrawable reports no intrinsic height, so the height given at construction is returned
     * instead.
     */
    fun getIntrinsicHeight(): Int {
        return height
    }

}
