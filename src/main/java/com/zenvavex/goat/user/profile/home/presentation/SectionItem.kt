package com.zenvavex.goat.user.profile.home.presentation

/**
 * One row of the profile home list: the section and its user-readable label.
 */
data class SectionItem(
    val label: String,
    val section: ProfileSection,
)
