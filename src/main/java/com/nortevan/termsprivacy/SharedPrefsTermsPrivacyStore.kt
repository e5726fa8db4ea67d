/*
 * Stores the terms-and-privacy approval as one boolean in SharedPreferences: approve writes it and
 * isApproved reads it back under the same key.
 */
package com.nortevan.termsprivacy

import android.content.SharedPreferences

class SharedPrefsTermsPrivacyStore(private val prefs: SharedPreferences) : TermsPrivacyStore {
    override fun approve() {
        prefs.edit().putBoolean(prefKey, true).apply()
    }

    /**
     * Defaults to false until approve has stored true under prefKey.
     */
    override fun isApproved() = prefs.getBoolean(prefKey, false)

    companion object {
        private const val prefKey = "com.nortevan.termsprivacy.approveTermsAndPrivacy"
    }
}
