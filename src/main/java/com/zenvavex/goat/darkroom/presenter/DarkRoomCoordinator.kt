package com.zenvavex.goat.darkroom.presenter

import com.zenvavex.goat.cms.feedmodels.Picture

/**
 * What the dark room presenter asks of the screen that hosts it: dialogs, navigation and
 * reporting like changes back. DarkRoomController implements it for its child controller.
 */
interface DarkRoomCoordinator {
    fun showUnknownError()

    fun showUnauthorized()

    fun showReportPictureConfirmationDialog(
        onPositiveButtonClickListener: () -> Unit,
        onNegativeButtonClickListener: (() -> Unit)? = null
    )

    fun updateLikeState(wasLikeDataUpdated: Boolean, isMicropost: Boolean, picturePosition: Int)

    fun openProductTemplate(productTemplateSlug: String?)

    fun showDraftPicture(picture: Picture, draftId: Int)

    fun showShareOptions(picture: Picture, isMicropost: Boolean)
}
