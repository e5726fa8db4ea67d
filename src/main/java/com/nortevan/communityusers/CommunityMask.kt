/*
 * Holds one mask's slug and image URL as mapped from the API.
 */
package com.nortevan.communityusers

data class CommunityMask(
    val slug: String,
    val imageUrl: String,
)
