/*
 * Holds a user's name, country name and flag asset URL; rank defaults to an empty string when not
 * given.
 */
package com.nortevan.blackfriday.community

data class CommunityUserData(
    val userName: String,
    val countryName: String,
    val flagAssetUrl: String,
    val rank: String = ""
)
