/*
 * Starts empty and loading with no selection, and confirmation is enabled once any position is
 * selected.
 */
package com.nortevan.blackfriday.onboarding.mask

import com.nortevan.communityusers.CommunityMask

data class MaskSelectionState(
    val masks: List<CommunityMask> = emptyList(),
    val selectedMaskPosition: Int? = null,
    val loading: Boolean = true,
    val loadingMore: Boolean = false,
) {
    val confirmationEnabled: Boolean
        get() = selectedMaskPosition != null
}
