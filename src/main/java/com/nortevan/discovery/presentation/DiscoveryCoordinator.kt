package com.nortevan.discovery.presentation

import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.filter.AppliedFilters
import com.nortevan.interactivevideo.models.Video

/**
 * What the discovery screen asks of the screen that hosts it. DiscoveryFragment implements it and
 * forwards every call to its parent fragment; HomeController implements it for the home tabs.
 */
interface DiscoveryCoordinator {

    fun onRetryClicked()

    fun openCollectionBySlug(slug: String)

    fun onVideoClicked(videoId: Int, video: Video?)

    fun openBlackFriday(isFromDeepLink: Boolean = false, blackFridaySection: BlackFridaySection = BlackFridaySection.BF_HOME)

    fun openAsset(assetUrl: String)

    fun onCollectionClicked(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    )

    fun close()

    fun onAuthNeeded()

    fun openDeepLink(deepLink: String)

    fun openProductTemplate(
        productTemplateSlug: String,
        fromLocation: String,
        imageUrl: String?,
        transitionViewTag: String?,
        shouldViewUsed: Boolean,
    )

    fun openInitialDrop(initialDropId: String)

    fun showEmptyState()

    fun openGiftShop(slug: String) {
        // Does nothing by default.
    }
}
