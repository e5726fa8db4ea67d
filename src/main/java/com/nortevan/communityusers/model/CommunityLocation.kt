/*
 * Holds a community user's location as a Serializable data class with a derived Taiwan check.
 */
package com.nortevan.communityusers.model

import java.io.Serializable

/**
 * Describes a community user's location.
 */
data class CommunityLocation(
    val name:              String,
    val country:           String,
    val countryCode:       String,
    val flagAssetUrl:      String?,
    val state:             String?,
    val alpha3CountryCode: String?,
): Serializable {
    /**
     * Case-sensitive match on countryCode only; "tw" gives false.
     */
    val isTaiwan: Boolean
        get() = this.countryCode == TAIWAN_COUNTRY_CODE

    companion object {
        private const val TAIWAN_COUNTRY_CODE = "TW"
    }
}
