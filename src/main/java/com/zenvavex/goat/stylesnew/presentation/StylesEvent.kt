/*
 * Defines the closed hierarchy of styles feed events. A request for another gallery page sits
 * apart from user events, which split into carousel-button and item-selection groups, so a `when`
 * over any level can be exhaustive.
 */
package com.zenvavex.goat.stylesnew.presentation

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.stylesnew.presentation.libs.FeedModuleData

sealed class StylesEvent {
    /**
     * Not a UserEvent, so handlers that match only UserEvent never receive paging requests.
     */
    data class LoadMoreGalleryItems(val page: Int) : StylesEvent()

    /**
     * Parent of every event below except LoadMoreGalleryItems.
     */
    sealed class UserEvent : StylesEvent()

    sealed class CarouselButtonEvent : UserEvent()

    sealed class ItemSelectedEvent : UserEvent()

    /**
     * A direct UserEvent that belongs to neither the button group nor the selection group.
     */
    data class ModuleSwiped(val feedModuleEventData: FeedModuleData) : UserEvent()

    data class OnCarouselItemSelectedEvent(
        val pictures: List<Picture>,
        val selectedPictureIndex: Int,
        val collectionSlug: String,
        val feedModuleEventData: FeedModuleData,
        val transitionViewTag: String,
    ) : ItemSelectedEvent()

    data class OnPictureCarouselNextButtonClick(
        val collectionSlug: String,
        val title: String,
        val collectionType: String,
        val collectionItems: List<Picture>,
        val feedModuleEventData: FeedModuleData
    ) : CarouselButtonEvent()

    data class OnGalleryItemSelectedEvent(
        val pictures: List<Picture>,
        val selectedPictureIndex: Int,
        val feedModuleEventData: FeedModuleData,
        val transitionViewTag: String
    ) : ItemSelectedEvent()

    /**
     * Unlike the other selection events, this carries a link and a media id rather than a picture
     * or video list.
     */
    data class OnHeroClick(
        val buttonLink: String,
        val mediaId: Int,
        val feedModuleEventData: FeedModuleData,
    ) : ItemSelectedEvent()

    data class OnVideoCarouselActionButtonClickEvent(
        val videoCarousel: FeedSection.VideoCarousel,
        val feedModuleEventData: FeedModuleData
    ) : CarouselButtonEvent()

    data class OnVideoCarouselItemSelectedEvent(
        val videoItem: VideoItem,
        val videos: List<VideoItem>,
        val feedModuleEventData: FeedModuleData
    ) : ItemSelectedEvent()
}
