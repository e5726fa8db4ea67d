package com.nortevan.countries.selector

/**
 * How the country selector is drawn: dark or light colours, and whether the top description and
 * the toolbar are shown (read by CountrySelectorView.applyConfiguration).
 */
internal data class SelectorConfiguration(
    val isDarkTheme: Boolean,
    val showTopDescription: Boolean,
    val showToolbar: Boolean,
)
