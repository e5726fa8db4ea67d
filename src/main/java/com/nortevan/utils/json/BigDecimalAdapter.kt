/*
 * Converts BigDecimal to and from strings; malformed input throws NumberFormatException.
 */
package com.nortevan.utils.json

import java.math.BigDecimal

internal object BigDecimalAdapter {
    fun fromJson(value: String): BigDecimal {
        return value.toBigDecimal()
    }

    fun toJson(bigDecimal: BigDecimal): String {
        return bigDecimal.toString()
    }
}
