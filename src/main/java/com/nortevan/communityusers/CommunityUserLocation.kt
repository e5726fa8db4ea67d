/*
 * Holds a community location and can rebuild one from a "name, country code" string, taking the
 * country name from the locale.
 */
package com.nortevan.communityusers

import java.io.Serializable
import java.util.Locale

data class CommunityUserLocation(
    val name: String,
    val country: String,
    val countryCode: String,
    val state: String? = null
) : Serializable {
    /**
     * Uses the same "Paris, FR" shape that parse reads.
     */
    private val stringValue = "$name, $countryCode"

    companion object {
        fun parse(stringValue: String): CommunityUserLocation? {
            // Only the first and last parts are used, so "Springfield, IL, US" gives name
            // Springfield and code US, and state stays null.
            val components = stringValue.split(", ")
            val name = components.firstOrNull()
            val countryCode = components.lastOrNull()
            if (name != null && countryCode != null) {
                val locale = try {
                    Locale("", countryCode)
                } catch (e: Exception) {
                    return null
                }
                return CommunityUserLocation(name = name, country = locale.displayCountry, countryCode = countryCode)
            } else {
                return null
            }
        }
    }

}
