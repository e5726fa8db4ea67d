/*
 * Callbacks for taps on feed sections: gallery pictures, hero images and videos, picture and video
 * carousels, and plain sections. Each call carries the item's position and its section, so the
 * receiver can act without looking anything up again.
 */
package com.zenvavex.goat.stylesnew.ui.listeners

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.zenvavex.goat.cms.feedmodels.VideoItem

interface GalleryItemListener {
    /**
     * The transition view tag identifies the tapped view, so the receiver can animate a
     * shared-element transition from it.
     */
    fun onPictureClick(
        galleryPosition: Int,
        picture: Picture,
        gallerySection: FeedSection.Gallery,
        transitionViewTag: String,
    )

    fun onHeroClick(heroPosition: Int, heroItem: SimplePictureItem, heroSection: FeedSection.Hero)

    fun onHeroVideoClick(heroPosition: Int, heroSection: FeedSection.VideoHero, video: VideoItem)

    fun onCarouselClick(carouselPosition: Int, section: FeedSection.PictureCarousel)

    fun onCarouselPictureClick(
        carouselPosition: Int,
        picture: Picture,
        carousel: FeedSection.PictureCarousel,
        transitionViewTag: String,
    )

    fun onSectionClick(sectionPosition: Int, section: FeedSection)

    fun onVideoCarouselClick(carouselPosition: Int, carousel: FeedSection.VideoCarousel)

    /**
     * Differs from onVideoCarouselClick by naming the single video chosen inside the carousel.
     */
    fun onVideoSelected(carouselPosition: Int, item: VideoItem, carousel: FeedSection.VideoCarousel)
}
