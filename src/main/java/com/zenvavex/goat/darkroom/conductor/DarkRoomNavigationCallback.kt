/*
 * Receives dark room events for opening a picture with a draft id and for like changes at a
 * picture position.
 */
package com.zenvavex.goat.darkroom.conductor

import com.zenvavex.goat.cms.feedmodels.Picture

/**
 * Navigation callback of the dark room.
 * */
interface DarkRoomNavigationCallback {
    fun openPicture(picture: Picture, draftId: Int)
    fun onLikeDataUpdated(wasLikeDataUpdated: Boolean, isMicropost: Boolean, picturePosition: Int)
}
