/*
 * Persists the raffles shown time in SharedPreferences as the ISO-8601 text from Instant.toString,
 * and parses that text back on read.
 */
package com.nortevan.raffle

import android.content.SharedPreferences
import java.time.Instant

class SharedPreferencesShownTimeStore(private val sharedPreferences: SharedPreferences) : RafflesShownTimeStore {

    override fun setShownTime(time: Instant) {
        // apply commits to memory at once and writes to disk asynchronously, so no success result
        // is returned.
        sharedPreferences
            .edit()
            .putString(KEY_RAFFLES_SHOWN_TIME, time.toString())
            .apply()
    }

    override fun getShownTime(): Instant? {
        val string = sharedPreferences.getString(KEY_RAFFLES_SHOWN_TIME, "")
        // An absent key returns the default, which Instant.parse cannot parse. That default, or
        // any other unparsable or null text, lands in the catch and yields null.
        return try {
            Instant.parse(string)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val KEY_RAFFLES_SHOWN_TIME = "KEY_RAFFLES_SHOWN_TIME"
    }
}
