/*
 * Tells which of the four selector lists a click came from.
 */
package com.nortevan.size.preference

internal enum class SizePreferenceType {
    CATEGORY, BRAND, COUNTRY, SIZE
}
