/*
 * Lists seven section kinds, which UserProfileState.sectionsList holds as a list.
 */
package com.zenvavex.goat.user.profile.home.presentation

enum class ProfileSection {
    WANTS,
    OFFERS,
    OWNS,
    STORAGE,
    INSPIRATION,
    CREDITS,
    ORDERS,
}
