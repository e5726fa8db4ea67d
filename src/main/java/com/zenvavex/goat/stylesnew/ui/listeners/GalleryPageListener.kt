/*
 * Callbacks for a paged gallery: page changes by position, and picture taps with their gallery and
 * transition tag.
 */
package com.zenvavex.goat.stylesnew.ui.listeners

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.Picture

interface GalleryPageListener {
    fun onPageChanged(newPosition: Int)
    fun onPictureClick(
        position: Int,
        picture: Picture,
        gallery: FeedSection.Gallery,
        transitionViewTag: String,
    )
}
