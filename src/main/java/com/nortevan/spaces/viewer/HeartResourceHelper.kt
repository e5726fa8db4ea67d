/*
 * Chooses between two ItemResourceIds values from the state: secondId when the user is the owner
 * or has liked, otherwise firstId.
 */
package com.nortevan.spaces.viewer

import com.nortevan.spaces.viewer.ui.ItemResourceIds

fun getHeartResource(state: SpacesViewerState): Int {
    return resolveHeartResource(state)
}

private fun resolveHeartResource(state: SpacesViewerState): Int {
    return when {
        state.isOwner || state.isLiked -> ItemResourceIds.secondId
        else -> ItemResourceIds.firstId
    }
}
