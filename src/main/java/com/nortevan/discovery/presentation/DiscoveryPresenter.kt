/*
 * Turns discovery feed events into effect objects that send the user somewhere through the
 * presenter's navigator. Each effect keeps the presenter and its triggering event, and reads the
 * router only when invoke runs, so building an effect navigates nowhere. The two mappers ignore
 * their event and return Result.Effect.noop(), so item events and module swipes change no state
 * here. The effects share no state other than the router.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.enums.api.ShoeCondition
import com.nortevan.collections.CollectionType
import com.nortevan.flyknit2.Result
import com.nortevan.interactivevideo.models.Product
import com.nortevan.interactivevideo.models.ProfileEvent
import com.nortevan.interactivevideo.models.ShareAsset

/**
 * router is private, but the nested effect classes can still reach it through the presenter
 * reference they are given.
 */
class DiscoveryPresenter(private val router: DiscoveryNavigator) {
    class LoadFeedStateMapper : (DiscoveryEvent.ItemEvent) -> Result<DiscoveryState> {
        override fun invoke(event: DiscoveryEvent.ItemEvent): Result<DiscoveryState> = Result.Effect.noop()
    }

    class TrackFeedItemClickAction(
        private val presenter: DiscoveryPresenter,
        private val event: DiscoveryEvent.ProductClicked,
    ) : Result.Effect() {
        override fun invoke() {
            // The slug is sent both as the slug and as the search query, and the keywords are
            // fixed. A USED or GOAT_CLEAN condition gives isUsed = true, and any other condition
            // gives false.
            presenter.router.openProductTemplate(
                slug = event.productTemplate.slug,
                keywords = "discovery_feed_tab",
                imageUrl = event.productTemplate.smallUrl,
                searchResultsQuery = event.productTemplate.slug,
                isUsed = event.productTemplate.condition == ShoeCondition.USED || event.productTemplate.condition == ShoeCondition.GOAT_CLEAN,
            )
        }
    }

    class OpenCollectionAction(
        private val event: DiscoveryEvent.OnVideoCarouselActionButtonClickEvent,
        private val presenter: DiscoveryPresenter,
    ) : Result.Effect() {
        override fun invoke() {
            // Example: if the title resolves to VIDEO_COLLECTION, child categories are included
            // whatever the subtitle is. For any other type, a subtitle such as "x_mcq_2" still
            // includes them. The subtitle also serves as the list id.
            val collectionType = CollectionType.getValue(event.videoCarousel.title)
            // Picture and video collections, and lists whose id contains "mcq", include child categories
            presenter.router.openCollectionDefaults(
                containsListId = event.videoCarousel.subtitle,
                shouldContainChildCategories = collectionType == CollectionType.PICTURE_COLLECTION || collectionType == CollectionType.VIDEO_COLLECTION || event.videoCarousel.subtitle.contains("mcq"),
                carouselType = event.analyticsData.moduleType,
            )
        }
    }

    class SelectItemAction(
        private val presenter: DiscoveryPresenter,
        private val event: DiscoveryEvent.ArHeroEndSectionExploreAgainClicked,
    ) : Result.Effect() {
        override fun invoke() {
            // The asset URL from the event is passed on unchanged.
            presenter.router.openAsset(event.assetUrl)
        }
    }

    class NoOpAction : Result.Effect() {
        /**
         * Does nothing when invoked.
         */
        override fun invoke() = Unit
    }

    class UpdateFeedModulesAction(
        private val event: DiscoveryEvent.OnVideoCarouselItemSelectedEvent,
        private val presenter: DiscoveryPresenter,
    ) : Result.Effect() {
        override fun invoke() {
            // Inside this block, bare names such as id and url refer to the selected video item's
            // fields.
            with(event.videoItem) {
                presenter.router.openVideo(
                    id = id,
                    videoItem = ProfileEvent(
                        id = id,
                        url = url,
                        thumbnailUrl = thumbnailUrl,
                        title = title,
                        shareAsset = shareAsset?.run {
                            // Inside run, id, type and url refer to the share asset, not the video
                            // item. A null share asset stays null.
                            ShareAsset(
                                id = id,
                                type = type,
                                url = url,
                                aspect = aspect
                            )
                        },
                        containsList = containsList?.map {
                            // Each contained item is copied field by field into a Product. A null
                            // list becomes an empty list, so ProfileEvent is never given null
                            // here.
                            Product(
                                id = it.id,
                                slug = it.slug,
                                name = it.name,
                                thumbUrl = it.thumbUrl,
                                smallUrl = it.smallUrl,
                                brandName = it.brandName,
                                isApparelProduct = it.isApparelProduct,
                            )
                        } ?: emptyList(),
                        containsListButtonLink = containsListButtonLink,
                        containsListCollectionType = containsListCollectionType
                    )
                )
            }
        }
    }

    class ReloadFeedStateMapper : (DiscoveryEvent.ModuleSwiped) -> Result<DiscoveryState> {
        /**
         * Swiping a module produces no effect and leaves the state unchanged.
         */
        override fun invoke(event: DiscoveryEvent.ModuleSwiped): Result<DiscoveryState> = Result.Effect.noop()
    }

    class ViewPromoCodeAction(
        private val presenter: DiscoveryPresenter,
        private val event: DiscoveryEvent.PromoCodeBannerClicked,
    ) : Result.Effect() {
        override fun invoke() {
            // Forwards the banner's promo code to the navigator.
            presenter.router.onViewPromoCode(promoCode = event.promoCode)
        }
    }
}
