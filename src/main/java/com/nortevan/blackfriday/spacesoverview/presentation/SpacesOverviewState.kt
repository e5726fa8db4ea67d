/*
 * Immutable screen state; defaults describe an idle screen with no spaces or active group.
 */
package com.nortevan.blackfriday.spacesoverview.presentation

import com.nortevan.protos.buying.spaces.api.v1.UserSpace

data class SpacesOverviewState(
    val isLoading: Boolean = false,
    val spaces: List<UserSpace> = emptyList(),
    val hasActiveGroup: Boolean = false,
)
