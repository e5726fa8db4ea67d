package com.nortevan.necklace

/**
 * Lists the two themes a NecklaceTabBucket can carry for its tab.
 */
enum class NecklaceTheme {
    LIGHT_THEME,
    DARK_THEME
}
