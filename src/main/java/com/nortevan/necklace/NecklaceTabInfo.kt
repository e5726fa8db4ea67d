package com.nortevan.necklace

/**
 * Pairs a tab with its slug and an optional destination payload.
 */
data class NecklaceTabInfo(
    val tab: NecklaceTab,
    val slug: String,
    val destinationPayload: Any?
)
