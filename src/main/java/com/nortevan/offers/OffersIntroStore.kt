package com.nortevan.offers

import android.content.SharedPreferences

/**
 * Stores things related to the Offers Intro.
 */
class OffersIntroStore(private val sharedPreferences: SharedPreferences) : Resettable {

    /**
     * Clears the shown state so the Offers Intro is shown again.
     */
    override fun clear() {
        // Writes false instead of removing the key. apply() saves in the background without
        // blocking.
        sharedPreferences.edit().putBoolean(OFFERS_INTRO_SHOWN, false).apply()
    }

    companion object {
        private const val OFFERS_INTRO_SHOWN = "offersIntroShown"
    }
}
