/*
 * Defines the closed set of styles events as a sealed hierarchy of data classes, each carrying the
 * group ids, slugs, section uuids, indices or media needed for one action, such as opening a
 * collection, link, video, gallery item or spaces. Because the hierarchy is sealed, a when over a
 * StylesEvent can cover every case without an else branch.
 */
package com.nortevan.styles

import com.nortevan.cms.Link
import com.nortevan.interactivevideo.models.Video
import com.zenvavex.goat.cms.feedmodels.Picture

sealed class StylesEvent {
    /**
     * The private constructor lets only code inside this class create an instance.
     */
    data class RefreshSpaces private constructor(val groupId: String) : StylesEvent()

    sealed class BasicEvent: StylesEvent()
    data class OpenGroupSpacesLanding(val groupId: String) : StylesEvent()
    data class OpenUserSpaces(val landingSpaceId: String) : StylesEvent()
    data class OpenSpaceBuilder(val groupId: String) : StylesEvent()
    data class OpenCollection(val collectionSlug: String,val sectionUuid: String) : StylesEvent()
    data class OpenCarouselItem(val picture: Picture, val collectionSlug: String,
        val itemsInCarousel: Int, val sectionUuid: String, val index: Int) : StylesEvent()
    data class OpenInteractiveVideo(val video: Video, val sectionUuid: String, val index: Int) : StylesEvent()
    data class OpenLink(val link: Link, val sectionUuid: String) : StylesEvent()

    data class OpenGroupSpaces(val landingSpaceId: String, val groupId: String,
        val pinned: Boolean) : StylesEvent()

    data class OnCarouselSwiped(val sectionUuid: String) : StylesEvent()

    data class OpenGalleryItem(val picture: Picture, val sectionUuid: String, val index: Int): StylesEvent()

}
