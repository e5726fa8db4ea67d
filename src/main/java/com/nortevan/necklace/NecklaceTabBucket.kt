package com.nortevan.necklace

/**
 * Bundles one tab's title, theme, slug, default flag and optional destination payload together.
 */
data class NecklaceTabBucket(
    val necklaceTab: NecklaceTab,
    val necklaceTabTitle: String,
    val necklaceTheme: NecklaceTheme,
    val destinationSlug: String,
    val isDefault: Boolean,
    val destinationPayload: Any?
)
