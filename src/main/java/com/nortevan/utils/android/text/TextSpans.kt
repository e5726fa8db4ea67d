/*
 * Attaches a clickable span to the first match of a substring in a SpannableStringBuilder, can
 * suppress its underline, and returns the builder for chaining.
 */
package com.nortevan.utils.android.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import com.nortevan.utils.android.text.style.NoUnderlineSpan

fun SpannableStringBuilder.setSpanWithLink(
    spanText: String,
    clickableSpan: ClickableSpan,
    ignoreCase: Boolean = false,
    shouldUnderline: Boolean = true
):  SpannableStringBuilder {
    val spanTextStartIndex = indexOf(spanText, ignoreCase = ignoreCase)
    val spanTextLength = spanText.length
    val spanTextEndIndex = spanTextStartIndex + spanTextLength

    // indexOf gives -1 when the text is absent, and the builder then comes back unchanged. For
    // example, "Read terms" with "terms" gives a span from 5 to 10.
    if (spanTextStartIndex >= 0) {
        setSpan(clickableSpan, spanTextStartIndex, spanTextEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        if (!shouldUnderline) {
            setSpan(NoUnderlineSpan(spanText), spanTextStartIndex, spanTextEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    return this
}
