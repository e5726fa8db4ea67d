/*
 * Chains appends of plain or spanned text, each call returning the builder.
 */
package com.zenvavex.goat.common

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle

class StyledTextBuilder : SpannableStringBuilder() {

    fun appendText(text: String): StyledTextBuilder {
        append(text)
        return this
    }

    fun appendSpan(text: String, start: Int, end: Int, spans: List<Any>): StyledTextBuilder {
        append(text)

        spans.forEach {
            // Offsets are relative to the text just appended: with 5 existing chars and "hello"
            // using start 1 and end 3, length becomes 10, so the span covers 6 to 8.
            setSpan(it as CharacterStyle, length-text.length+start, length-text.length+end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return this
    }

    fun appendStyled(text: String, span: CharacterStyle): StyledTextBuilder {
        return appendSpan(text, 0, text.length, listOf(span))
    }

    fun toSpannableString(): SpannableString = SpannableString(this)
}
