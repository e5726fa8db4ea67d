/*
 * Offers exactly two theme modes, light or dark, with no system-default option.
 */
package com.nortevan.enums.home

enum class ThemeMode {
    LIGHT_THEME,
    DARK_THEME
}
