/*
 * Describes one home tab: its section, title, theme mode and whether it is the default.
 */
package com.nortevan.home

import com.nortevan.enums.home.HomeSection
import com.nortevan.enums.home.ThemeMode

data class HomeTabBucket(
    val homeTab: HomeSection,
    val homeTabTitle: String,
    val homeScreenTheme: ThemeMode,
    val isDefault: Boolean = false,
)
