package com.nortevan.contest.profile

/**
 * An achievement badge shown on the contest profile: its name and the address of its image.
 */
data class Badge(
    val name: String,
    val imageUrl: String,
)
