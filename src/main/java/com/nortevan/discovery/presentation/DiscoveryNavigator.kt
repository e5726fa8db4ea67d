/*
 * Declares the navigation and feedback actions available to the discovery feature: screens to
 * open, error and empty states, feed refresh and retry. No member has a default body, so each
 * implementation must supply all of them.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.interactivevideo.models.Video

interface DiscoveryNavigator {

    fun close()

    fun showError(throwable: Throwable)

    fun openCategory(slug: String)

    fun openInitialDrop(initialDropId: String)

    /**
     * moduleType has no default and follows defaulted parameters, so callers that skip the
     * optional ones must pass it by name.
     */
    fun onCollectionClicked(
        slug: String,
        collection: CollectionItem? = null,
        transitionViewTag: String? = null,
        moduleType: String,
        isDarkModeEnabled: Boolean = false
    )

    /**
     * Unlike the listener's version, imageUrl and transitionViewTag may be null here, and
     * shouldViewUsed defaults to false.
     */
    fun onProductClicked(
        productTemplateSlug: String,
        fromLocation: String,
        imageUrl: String? = null,
        transitionViewTag: String? = null,
        shouldViewUsed: Boolean = false
    )

    fun openTrivia(triviaId: String)

    fun openVideo(videoId: Int, video: Video)

    fun openWebPage(urlPath: String)

    fun openDrop(slug: String)

    fun openAsset(assetUrl: String)

    fun onAuthNeeded()

    fun onViewPromoCode(promoCode: PromoCode)

    fun showEmptyState()

    fun refreshFeed()

    fun onRetryClicked()

    fun onBlackFridayBannerClicked(
        isFromDeepLink: Boolean = false,
        blackFridaySection: BlackFridaySection = BlackFridaySection.BF_HOME
    )

    fun openDeepLink(link: String)
}
