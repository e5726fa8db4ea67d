package com.nortevan.blackfriday

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.nortevan.blackfriday.terms.AcceptTermsEvent

/**
 * The tappable terms-and-conditions part of [AcceptTermsView]'s text: drawn in [color], and a tap
 * emits [AcceptTermsEvent.TermsAndConditionsClicked] from the view.
 */
internal class AcceptTermsClickableSpan(
    private val view: AcceptTermsView,
    @ColorInt private val color: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        view._events.tryEmit(AcceptTermsEvent.TermsAndConditionsClicked)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
