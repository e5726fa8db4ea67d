package com.zenvavex.goat.contest.ui.main.epoxy

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A link-styled span: a tap calls [listener] (if any), and the text is drawn in [color] with the
 * usual link underline.
 */
class LinkSpan(
    private val listener: (() -> Unit)?,
    @ColorInt private val color: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
