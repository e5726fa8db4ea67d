/*
 * Enumerates the actions and lifecycle signals the user profile screen can receive; the ones
 * without parameters are singleton data objects.
 */
package com.nortevan.profile.userv2

import com.nortevan.producttemplate.lists.model.SortType
import com.nortevan.profile.ProfileDestination

sealed interface UserProfileV2Event {
    data class SelectTab(val tab: ProfileTab) : UserProfileV2Event

    /**
     * Carries its own tab rather than relying on the state's current tab.
     */
    data class SelectSortType(
        val selectedTab: ProfileTab,
        val sortType: SortType,
    ) : UserProfileV2Event

    data object OpenSettings : UserProfileV2Event

    data class HandleDestination(val destination: ProfileDestination) : UserProfileV2Event

    data class ForegroundStateChanged(val isForeground: Boolean) : UserProfileV2Event

    data object CloseOrdersSheet : UserProfileV2Event
}
