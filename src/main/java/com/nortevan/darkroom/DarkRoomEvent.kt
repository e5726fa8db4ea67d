/*
 * Events a dark-room screen reports upward: taps on pictures or hotspots, page changes, share,
 * report, like and close actions, each carrying the picture or the values its handler needs.
 */
package com.nortevan.darkroom

import com.zenvavex.goat.cms.feedmodels.Picture

internal sealed class DarkRoomEvent {
    data class OnDarkRoomItemClick(val picture: Picture, val isHotSpotClicked: Boolean) : DarkRoomEvent()
    data class OnPageChanged(val picturePosition: Int, val pictureId: Int, val pictureProducts: String) : DarkRoomEvent()
    data class SharePictureClick(val picture: Picture) : DarkRoomEvent()
    data class ConfirmReportPost(val pictureId: Int) : DarkRoomEvent()
    object ReportClick : DarkRoomEvent()
    data class LikeStyle(val picture: Picture) : DarkRoomEvent()
    data class CloseDarkRoom(val index: Int, val isLiked: Boolean) : DarkRoomEvent()
}
