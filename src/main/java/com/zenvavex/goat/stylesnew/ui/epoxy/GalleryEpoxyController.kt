/*
 * Turns a list of pictures into one gallery item model per picture and passes the shared click
 * listener to every item.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.stylesnew.ui.listeners.PictureActionListener

class GalleryEpoxyController(private val galleryItemClickListener: PictureActionListener) :
    TypedEpoxyController<List<Picture>>() {

    override fun buildModels(state: List<Picture>) {
        // The id joins the position and the picture id, for example "0-42", so a picture listed
        // twice still gets distinct ids.
        state.forEachIndexed { index, galleryItem ->
            GalleryItemViewModel()
                .id("$index-${galleryItem.id}")
                .picture(galleryItem)
                .galleryItemClickListener(galleryItemClickListener)
                .addTo(this)
        }
    }
}
