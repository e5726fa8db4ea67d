package com.zenvavex.goat.contest.reservation

import android.view.View
import android.text.style.ClickableSpan

/**
 * A clickable span that hands a tap on its text to a view click listener, with the text view
 * holding the span as the clicked view.
 */
class SpanClickListener(private val clickListener: View.OnClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickListener.onClick(widget)
    }
}
