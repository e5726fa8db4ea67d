/*
 * Reports whether the stored user's phone is verified, as read from AuthPrefs.
 */
package com.zenvavex.goat.twofa.ui.init

import com.zenvavex.goat.sharedprefs.AuthPrefs

class InitPresenter(
    private val sharedPreferencesRepository: AuthPrefs,
) {
    fun isPhoneVerified() = sharedPreferencesRepository.getUser().isPhoneVerified
}
