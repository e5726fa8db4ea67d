/*
 * Callback contract through which a dark-room item reports taps on its likes label and its
 * picture.
 */
package com.zenvavex.goat.darkroom.ui.epoxy

import com.zenvavex.goat.cms.feedmodels.Picture

interface DarkRoomItemListener {
    fun onLikesClicked(picture: Picture)
    fun onPictureClicked(picture: Picture, isHotSpotClicked: Boolean)
}
