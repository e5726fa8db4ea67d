/*
 * Filters edits to a credit amount field by building the text that would result from each edit and
 * checking it. The edit is kept only when that text is a decimal number with at most two
 * fractional digits and it lies between the two bounds. Returning null keeps the edit as typed,
 * and returning an empty string drops the typed characters. Values above max also trigger
 * onCreditExceeded, and each accepted value triggers onCreditApplied.
 */
package com.zenvavex.goat.checkout.ui.credit.filter

import android.text.InputFilter
import android.text.Spanned

import java.math.BigDecimal

class GoatCreditInputFilter(
    private val min: BigDecimal,
    private val max: BigDecimal,
    private val inputFilterListener: AppliedCreditListener
) : InputFilter {


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        return try {
            val sb = StringBuilder()
            // The candidate is the existing text with the replaced range swapped for the new characters.
            sb.append(dest, 0, dstart).append(source, start, end).append(dest, dend, dest.length)
            // Reject a double leading zero
            if (sb.toString() == "00") return ""

            // Text that is not a number, such as "." or an empty field, throws
            // NumberFormatException here and is rejected by the catch. For a deletion the source
            // is already empty, so returning "" still removes the characters.
            val input = BigDecimal(sb.toString())
            // At most two decimal places are allowed
            if (input.scale() > 2) {
                ""
            } else {
                // Max is tested before the range check so that an oversized entry reaches the
                // listener instead of being dropped silently.
                if (input > max) {
                    inputFilterListener.onCreditExceeded(input)
                    return ""
                } else if (isWithinRange(min, max, input)) {
                    inputFilterListener.onCreditApplied(input)
                } else {
                    // Values below the lower bound are dropped without any callback.
                    return ""
                }
                null
            }
        } catch (nfe: NumberFormatException) {
            ""
        }

    }

    /**
     * The check accepts the bounds in either order. With min 10 and max 5, any input from 5
     * through 10 passes.
     */
    private fun isWithinRange(min: BigDecimal, max: BigDecimal, input: BigDecimal): Boolean {
        return if (max > min) {
            input >= min && input <= max
        } else {
            input >= max && input <= min
        }
    }

    interface AppliedCreditListener {

        fun onCreditExceeded(appliedGoatCredits: BigDecimal)

        fun onCreditApplied(appliedGoatCredits: BigDecimal)
    }

}
