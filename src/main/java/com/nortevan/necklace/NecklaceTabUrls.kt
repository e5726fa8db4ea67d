package com.nortevan.necklace

/**
 * The url each necklace tab carries in the home feed's subsections, the same urls that
 * HomeViewModel.tabForUrl maps back to tabs ("goat-home-feed" is Browse, "calendar" is Calendar,
 * "campaign-schedule-feed" is Black Friday). OTHER has no fixed url.
 */
object NecklaceTabUrls {
    private val urls: Map<NecklaceTab, String> = mapOf(
        NecklaceTab.BROWSE to "goat-home-feed",
        NecklaceTab.CALENDAR to "calendar",
        NecklaceTab.BLACK_FRIDAY to "campaign-schedule-feed",
    )

    fun get(): Map<NecklaceTab, String> = urls
}
