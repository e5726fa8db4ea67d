/*
 * Converts cent amounts into dollar BigDecimals and into US$, $ or whole-dollar strings, and adds
 * string helpers for blank-to-null, integer checks, masking and locale-independent casing.
 */
@file:JvmName("CurrencyUtils")

package com.zenvavex.goat.utils

import java.math.BigDecimal
import java.util.Locale

/**
 * Convert cents to a dollar as a [BigDecimal]
 */

fun centsToBigDecimal(cents: Int): BigDecimal = centsToBigDecimal(cents.toLong())

fun centsToBigDecimal(cents: Long): BigDecimal {
    val bigDecimal = BigDecimal(cents)
    // Amounts with a cent part keep two decimals (1990 -> 19.90). Whole-dollar amounts divide
    // exactly to scale 0 (2500 -> 25), so no ".00" is shown.
    return if (cents % 100 != 0L) {
        bigDecimal.movePointLeft(2)
    } else {
        bigDecimal.divide(100.toBigDecimal())
    }
}

fun centsToUsdString(cents: Int): String = formatUsd(cents.toLong())

fun formatUsd(cents: Long): String = "US$${centsToBigDecimal(cents)}"

/**
 * Integer division drops the cents: 1999 -> 19, and formatWholeDollars gives "$19" the same way.
 */
fun centsToWholeDollars(cents: Int): Int = cents / 100

fun formatWholeDollars(cents: Long): String = "$${cents / 100}"

fun centsToDollarString(cents: Int): String = formatDollars(cents.toLong())

fun formatDollars(cents: Long): String = "$${centsToBigDecimal(cents)}"

fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/**
 * True only when the whole string parses as an Int, so out-of-range text such as "3000000000"
 * gives false.
 */
fun String.isInteger(): Boolean = try {
    toInt()
    true

} catch (e: NumberFormatException) {
    false
}

/**
 * Replaces characters from start (clamped to 0) up to end (clamped to length) with maskChar, so
 * "123456".maskRange(0, 4, '*') gives "****56".
 */
fun String?.maskRange(
    start: Int,
    end: Int,
    maskChar: Char,
): String {
    if (this == null || isEmpty()) {
        return ""
    }
    var startIndex = start
    var endIndex = end
    if (startIndex < 0) {
        startIndex = 0
    }
    if (endIndex > length) {
        endIndex = length
    }
    if (startIndex > endIndex) {
        throw Exception("End index cannot be greater than start index")
    }
    val maskLength = endIndex - startIndex
    if (maskLength == 0) {
        return this
    }
    val sbMasked = StringBuilder(maskLength).apply {
        repeat (maskLength) {
            append(maskChar)
        }
    }
    return substring(0, startIndex) + sbMasked + substring(startIndex + maskLength)
}

// region - LOCALE SPECIFIC CASING
//---------------------------------------------------------------------------------------------
fun String.toLowerRoot() = lowercase(Locale.ROOT)

fun String.toUpperRoot() = uppercase(Locale.ROOT)
//---------------------------------------------------------------------------------------------
//endregion
