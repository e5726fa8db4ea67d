/*
 * Lists the four content states a profile tab can take.
 */
package com.nortevan.profile.userv2.shared

enum class ProfileTabContentState {
    INITIAL,
    EMPTY,
    EMPTY_DISCOVER_MORE,
    ITEMS
}
