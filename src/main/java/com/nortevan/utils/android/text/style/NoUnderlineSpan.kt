package com.nortevan.utils.android.text.style

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Draws the spanned text without an underline, e.g. over a link span.
 */
class NoUnderlineSpan(val text: String) : CharacterStyle() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
