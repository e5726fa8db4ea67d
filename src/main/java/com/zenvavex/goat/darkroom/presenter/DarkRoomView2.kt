package com.zenvavex.goat.darkroom.presenter

import com.zenvavex.goat.cms.feedmodels.Picture

/**
 * The negative callback for the report dialog defaults to null. Callers can therefore pass only
 * the positive action.
 */
interface DarkRoomView2 {
    /**
     * Update itemList
     */
    fun updateLikeState(wasLikeDataUpdated: Boolean, isMicropost: Boolean, picturePosition: Int)

    /**
     * Shows a Share component to this style.
     */
    fun showShareOptions(picture: Picture, isMicropost: Boolean)

    /**
     * Shows the Product Template from the today's story.
     */
    fun openProductTemplate(productTemplateSlug: String)

    /**
     * show unknown error dialog
     */
    fun showUnknownError()

    /**
     * Request User to log in or sign up
     */
    fun showUnauthorized()

    /**
     * Show confirmation dialog to the Style reporting action.
     */
    fun showReportPictureConfirmationDialog(onPositiveButtonClickListener: () -> Unit, onNegativeButtonClickListener: (() -> Unit)? = null)

    /**
     * Sends a user to product draft creation screen with a selected Picture as a preselected item
     */
    fun showDraftPicture(picture: Picture, draftId: Int)
}
