package com.zenvavex.goat.seller.onboarding.phone

import android.content.SharedPreferences

/**
 * PhoneNumberStore backed by SharedPreferences, so the number survives the process. Setting null
 * removes the stored number.
 */
class SharedPreferencesPhoneNumberStore(
    private val sharedPreferences: SharedPreferences
) : PhoneNumberStore {

    override var phoneNumber: String?
        get() = sharedPreferences.getString(KEY_PHONE_NUMBER, null)
        set(value) {
            val editor = sharedPreferences.edit()
            if (value == null) {
                editor.remove(KEY_PHONE_NUMBER)
            } else {
                editor.putString(KEY_PHONE_NUMBER, value)
            }
            editor.apply()
        }

    private companion object {
        const val KEY_PHONE_NUMBER = "seller_onboarding_phone_number"
    }
}
