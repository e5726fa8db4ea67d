/*
 * Declares the callbacks the discovery screen uses to reach navigation and screen-level actions,
 * with non-null arguments throughout. Most members are abstract. onEnterBlackFridayClicked and
 * openBfHowToDialog have bodies that throw NotImplementedError, so an implementation that does not
 * override them fails when they are called. openGiftShop silently ignores the call unless it is
 * overridden.
 */
package com.nortevan.discovery.presentation

import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.filter.AppliedFilters
import com.nortevan.interactivevideo.models.Video

internal interface DiscoveryListener {
    fun close()
    fun openCollectionBySlug(slug: String)
    fun onCollectionClicked(
        slug: String,
        collectionType: String,
        transitionViewTag: String,
        moduleType: String,
        isFromDeepLink: Boolean,
        isDarkModeEnabled: Boolean,
        preAppliedFilters: AppliedFilters,
    )
    fun onVideoClicked(videoId: Int, video: Video)
    fun onProductClicked(
        productTemplateSlug: String,
        fromLocation: String,
        imageUrl: String,
        transitionViewTag: String,
        shouldViewUsed: Boolean,
    )
    fun openDeepLink(deepLink: String)
    fun openAsset(assetUrl: String)
    fun onAuthNeeded()
    fun showEmptyState()
    fun openInitialDrop(initialDropId: String)
    /**
     * Callers may omit both arguments, which then default to false and BlackFridaySection.BF_HOME.
     */
    fun onBlackFridayBannerClicked(
        isFromDeepLink: Boolean = false,
        blackFridaySection: BlackFridaySection = BlackFridaySection.BF_HOME
    )
    fun onRetryClicked()

    fun onEnterBlackFridayClicked(destination: BlackFridayDestination) {
        throw NotImplementedError()
    }

    fun openBfHowToDialog() {
        throw NotImplementedError()
    }

    fun openGiftShop(slug: String) {
        // Does nothing by default.
    }
}
