/*
 * Shortens counts of 1000 or more with K, M or B, keeping one decimal below 10 units: 1500 gives
 * "1.5K" and 25400 gives "25K". Smaller values give an empty string.
 */
package com.zenvavex.goat.utils.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.ln
import kotlin.math.pow

fun Int.toCompactString(): String {
    if (this < 1000) {
        return ""
    }

    val value = toDouble()
    val k = (ln(value) / ln(1000.0)).toInt()

    val result = value / (1000.0.pow(k.toDouble()))

    val decimalFormat = if (result < 10) {
        DecimalFormat("###.#")
    } else {
        DecimalFormat("###")
    }

    decimalFormat.roundingMode = RoundingMode.HALF_UP

    return decimalFormat.format(result).plus("KMB"[k - 1])
}
