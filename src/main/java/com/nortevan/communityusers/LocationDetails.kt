/*
 * Holds a place's location fields and derives a short display label from them.
 */
package com.nortevan.communityusers

data class LocationDetails(
  val city: String?,
  val country: String?,
  val countryCode: String?,
  val alpha3CountryCode: String?,
  val flagAssetUrl: String?,
  val state: String?
) {
  /**
   * Null without both city and country; only US labels use the state, e.g. city A and state B give
   * "A, B".
   */
  val displayName: String?
    get() {
      if (city == null || country == null) return null
      return when (countryCode) {
        "US" -> if (state != null) "$city, $state" else city
        else -> "$city, $country"
      }
    }

  val isTaiwan
    get() = countryCode == "TW"
}
