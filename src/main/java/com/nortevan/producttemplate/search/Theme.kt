/*
 * Maps themes to and from integer codes and fixed strings, with LIGHT as the fallback.
 */
package com.nortevan.producttemplate.search

enum class Theme(private val rawValue: Int) {
    LIGHT(1),
    DARK(2);

    companion object {
        fun fromRawValue(rawValue: Int): Theme? = entries.firstOrNull { it.rawValue == rawValue }

        fun orDefault(theme: Theme?): Theme = theme ?: Theme.LIGHT

        /**
         * A null or unrecognised string yields LIGHT, so this never returns null, unlike
         * fromRawValue with an unknown code such as 3.
         */
        fun fromString(value: String?): Theme {
            return when (value) {
                "COLLECTION_THEME_LIGHT" -> Theme.LIGHT
                "COLLECTION_THEME_DARK"  -> Theme.DARK
                else                     -> Theme.LIGHT
            }
        }
    }
}
