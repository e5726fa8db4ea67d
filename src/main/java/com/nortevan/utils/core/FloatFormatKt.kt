/*
 * Formats a float with at most one decimal digit, so 3.0 becomes "3".
 */
package com.nortevan.utils.core

import java.text.DecimalFormat

fun Float.formatOneDecimal(): String {
    return DecimalFormat("0.#").format(this)
}
