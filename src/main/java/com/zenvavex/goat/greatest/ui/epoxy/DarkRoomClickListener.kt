/*
 * Callbacks from a shoppable image section, each carrying the picture and its section id.
 */
package com.zenvavex.goat.greatest.ui.epoxy

import com.zenvavex.goat.cms.feedmodels.Picture

interface DarkRoomClickListener {
    fun onHotSpotClicked(picture: Picture, isHotSpotClicked: Boolean, sectionId: Int)
    fun onPictureClicked(picture: Picture, sectionId: Int)
}
