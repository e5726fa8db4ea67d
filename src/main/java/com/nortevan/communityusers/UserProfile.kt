package com.nortevan.communityusers

data class UserProfile(
    val username: String?,
    val location: String?,
    val profileMaskSlug: String?,
    val campaignsJoined: List<CampaignKind>,
    val locationDetails: LocationDetails?,
    val onboardingCompleted: Boolean?
) {
    /**
     * Applies region-specific display rules to the profile data.
     *
     * When either country code matches a [MarketRegion] and [locationDetails] is a Taiwan
     * location, the [location] and [locationDetails] are set to the region-specific display format.
     *
     * @param recommendedCountryCode The recommended country code.
     * @param preferredCountryCode The user's preferred country code, if any.
     * @return The current [UserProfile] instance if no region-specific rules are applicable,
     *   or a modified instance if changes were applied.
     */
    fun withRegion(
        recommendedCountryCode: String,
        preferredCountryCode: String?
    ): UserProfile {
        // Case-insensitive match on either code; a null preferred code never matches.
        val regionMatched = MarketRegion.values().any { market ->
            market.countryCode.equals(preferredCountryCode, ignoreCase = true) ||
                market.countryCode.equals(recommendedCountryCode, ignoreCase = true)
        }

        // Both conditions must hold; otherwise the same instance is returned unchanged.
        if (regionMatched && locationDetails?.isTaiwan == true) {
            // Location text is rebuilt from the modified details so both fields show "TPE" without
            // a flag.
            val modifiedLocation = locationDetails.copy(
                alpha3CountryCode = "TPE",
                flagAssetUrl = null
            )

            return this.copy(
                location = modifiedLocation.displayName,
                locationDetails = modifiedLocation
            )
        }

        return this
    }
}
