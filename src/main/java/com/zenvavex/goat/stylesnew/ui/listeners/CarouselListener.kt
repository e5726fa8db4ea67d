/*
 * Callbacks a picture carousel raises: choosing the whole carousel, tapping one picture with its
 * index, slug and transition tag, or asking for more.
 */
package com.zenvavex.goat.stylesnew.ui.listeners

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.Picture

interface CarouselListener {
    fun onCarouselSelected(carousel: FeedSection.PictureCarousel)
    fun onCollectionPictureClick(
        pictures: List<Picture>,
        selectedPictureIndex: Int,
        collectionSlug: String,
        transitionViewTag: String,
    )
    fun onMoreClick()
}
