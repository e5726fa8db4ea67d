/*
 * Builds one picture item model for each picture in a carousel and gives every item the same click
 * listener, which may be null.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.FeedSection.PictureCarousel
import com.zenvavex.goat.stylesnew.ui.listeners.PictureClickListener

class PictureCarouselEpoxyController(private val carouselItemClickListener: PictureClickListener?) :
    TypedEpoxyController<PictureCarousel>() {

    override fun buildModels(state: PictureCarousel) {
        state.pictures.forEachIndexed { index, picture ->
            PictureItemViewModel()
                .id(state.id + index)
                .picture(picture)
                .pictureClickListener(carouselItemClickListener)
                .addTo(this)
        }
    }
}
