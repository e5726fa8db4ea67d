/*
 * Immutable state for the viewer screen: loading flags, the loaded UserSpace, owner and like
 * status, which tab is selected, the like count, share text and notification view state.
 */
package com.nortevan.spaces.viewer

import com.nortevan.protos.buying.spaces.api.v1.UserSpace

data class SpacesViewerState(
    val isLoading: Boolean = true,
    val dataLoaded: Boolean = false,
    val space: UserSpace? = null,
    val campaignName: String? = null,
    val isOwner: Boolean = false,
    val isLiked: Boolean = false,
    val likesSelected: Boolean = false,
    val shopSelected: Boolean = false,
    val likesCount: Int = 0,
    val shouldAnimateDialog: Boolean = true,
    val shareMessage: String? = null,
    val inAppNotification: ViewState = ViewState.Hidden,
) {
    /**
     * Computed in the constructor, so every copy() with changed tab flags gets a fresh value.
     */
    val hasSelection: Boolean = likesSelected.or(shopSelected)
    val username: String?
        get() = space?.username
}
