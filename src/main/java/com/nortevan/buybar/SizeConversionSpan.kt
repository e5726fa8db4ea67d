package com.nortevan.buybar

import android.view.View
import android.text.style.ClickableSpan

/**
 * The "converts to" part of the size conversion text. A tap selects the converted size in the
 * size list, as a tap on that size would (BuyBarView.onSizeClick); a converted size that is not
 * in the list gives -1, which onSizeClick ignores.
 */
class SizeConversionSpan(
    private val state: BuyBarState,
    private val buyBarView: BuyBarView,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val convertedSize = state.shoeConvertedSize?.toFloatOrNull()
        val position = state.sizeItems?.indexOfFirst { it.originalSize == convertedSize } ?: -1
        buyBarView.onSizeClick(position)
    }
}
