package com.zenvavex.goat.darkroom.presenter

import com.zenvavex.goat.cms.feedmodels.Picture

/**
 * All screen events share one sealed type, so a when over them can be exhaustive.
 */
sealed class DarkRoomAction {
    data class ReportStyleClicked(val pictureId: Int): DarkRoomAction()

    /**
     * Built with no argument, ReportStyle carries 0 as its id. ReportStyleClicked always requires
     * one.
     */
    data class ReportStyle(val pictureId: Int = 0): DarkRoomAction()

    /**
     * User clicked on an photo
     * @property picture Data about photo being clicked
     * @property isHotSpotClicked true if a hotspot was clicked on
     */
    data class OnDarkRoomItemClick(val picture: Picture, val isHotSpotClicked: Boolean): DarkRoomAction()

    /**
     * User clicked on a like button
     * @property picture Data about photo being liked or disliked
     */
    data class LikeStyle(val picture: Picture): DarkRoomAction()

    /**
     * User clicked on a share button
     * @property picture Data about photo being shared
     */
    data class SharePictureClick(val picture: Picture): DarkRoomAction()

    /**
     * User scrolled to a different page of a ViewPager
     */
    data class OnPageChanged(val picturePosition: Int): DarkRoomAction()

    /** User clicked on X button to close DarkRoom screen */
    object Dismiss: DarkRoomAction()
}
