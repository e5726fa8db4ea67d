/*
 * Decides whether the user is in a restricted region from the OneTrust SDK's stored locations,
 * preferring the last downloaded-data location and falling back to the last consented one.
 */
package com.zenvavex.goat.onetrust.android

import com.zenvavex.goat.onetrust.OneTrustLocationChecker
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class OneTrustSdkLocationChecker(
    private val otPublishersHeadlessSDK: OTPublishersHeadlessSDK
) : OneTrustLocationChecker {
    private fun getCountry(): String? {
        // Falls back to the location stored with the last user consent
        return otPublishersHeadlessSDK.lastDataDownloadedLocation?.country
            ?: otPublishersHeadlessSDK.lastUserConsentedLocation?.country
    }

    private fun getState(): String? {
        // This fallback is separate from the one in getCountry, so the country and state can come
        // from different stored locations.
        return otPublishersHeadlessSDK.lastDataDownloadedLocation?.state
            ?: otPublishersHeadlessSDK.lastUserConsentedLocation?.state
    }

    override fun isRestrictedRegion(): Boolean {
        // Only country "US" together with state "CA" gives true; a null from either lookup gives
        // false.
        return getCountry() == "US" && getState() == "CA"
    }
}
