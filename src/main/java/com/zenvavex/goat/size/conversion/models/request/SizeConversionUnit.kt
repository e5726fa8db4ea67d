/*
 * Lists four size units, each with its lowercase string; US matches DEFAULT_SIZE_UNIT.
 */
package com.zenvavex.goat.size.conversion.models.request

enum class SizeConversionUnit(val string: String) {
    US("us"),
    UK("uk"),
    EU("eu"),
    FR("fr")
}
