/*
 * Defines the closed set of user and lifecycle events the discovery feed screen can emit: objects
 * for events without arguments and data classes for the rest. Events that carry feed analytics are
 * grouped under AnalyticsEvent, which exposes analyticsData abstractly so a handler can read it
 * without knowing the concrete case. Carousel-level and item-level clicks are further split into
 * CarouselEvent and ItemEvent. Because every level is sealed, a when over any of them is checked
 * for exhaustiveness.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.discovery.presentation.models.DiscoveryFeedAnalyticsData

sealed class DiscoveryEvent {
    object Refreshed : DiscoveryEvent()
    object Dismissed : DiscoveryEvent()
    object Reset : DiscoveryEvent()
    /**
     * Carries analytics data but is not an AnalyticsEvent, so a branch matching AnalyticsEvent
     * does not catch it; the same holds for ArHeroEndSectionShopNowClicked.
     */
    data class ArHeroStartSectionClicked(val assetUrl: String, val analyticsData: DiscoveryFeedAnalyticsData) : DiscoveryEvent()
    data class ArHeroEndSectionExploreAgainClicked(val assetUrl: String, val moduleId: Int) : DiscoveryEvent()

    data class ArHeroEndSectionShopNowClicked(val analyticsData: DiscoveryFeedAnalyticsData) : DiscoveryEvent()

    data class OnDropEventCTAClickEvent(val dropId: String) : DiscoveryEvent()
    object Retried : DiscoveryEvent()

    data class PromoCodeBannerClicked(val promoCode: PromoCode) : DiscoveryEvent()

    sealed class AnalyticsEvent : DiscoveryEvent() {
        abstract val analyticsData: DiscoveryFeedAnalyticsData
    }

    sealed class CarouselEvent : AnalyticsEvent()
    sealed class ItemEvent : AnalyticsEvent()

    /**
     * Extends AnalyticsEvent directly, so it matches neither a CarouselEvent nor an ItemEvent
     * branch.
     */
    data class ModuleSwiped(override val analyticsData: DiscoveryFeedAnalyticsData) : AnalyticsEvent()
    data class ProductClicked(val productTemplate: ProductTemplate2, override val analyticsData: DiscoveryFeedAnalyticsData) : ItemEvent()
    data class CollectionClicked(val collection: CollectionItem, override val analyticsData: DiscoveryFeedAnalyticsData) : ItemEvent()
    /**
     * Carries the whole videos list alongside the selected item.
     */
    data class OnVideoCarouselItemSelectedEvent(
        val videoItem: VideoItem,
        val videos: List<VideoItem>,
        override val analyticsData: DiscoveryFeedAnalyticsData
    ) : ItemEvent()

    data class HeroClicked(val hero: FeedSection, override val analyticsData: DiscoveryFeedAnalyticsData) : CarouselEvent()
    data class ProductTemplateNextButtonClicked(val productTemplateCarousel: FeedSection.ProductTemplateCarousel, override val analyticsData: DiscoveryFeedAnalyticsData) : CarouselEvent()
    data class NumberedProductTemplateNextButtonClicked(val numberedProductTemplateCarousel: FeedSection.NumberedProductTemplateCarousel, override val analyticsData: DiscoveryFeedAnalyticsData) : CarouselEvent()
    data class OnVideoCarouselActionButtonClickEvent(val videoCarousel: FeedSection.VideoCarousel, override val analyticsData: DiscoveryFeedAnalyticsData) : CarouselEvent()
}
