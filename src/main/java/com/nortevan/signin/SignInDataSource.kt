/*
 * Declares the suspend calls that sign-in uses for phone or email sign-in, phone verification and
 * fetching a country, with outcomes returned as Result2 values.
 */
package com.nortevan.signin

import com.zenvavex.goat.regionalsettings.models.Country
import com.nortevan.utils.core.Result2

interface SignInDataSource {
    suspend fun signInWithPhone(type: String, code: String, phone: String, password: String): Result2<String, String>

    suspend fun signInWithEmail(emailOrUsername: String, password: String): Result2<String, String>

    suspend fun fetchCountry(): Country?
    suspend fun verifyPhoneNumber(phoneNumber: String, code: String, isSignUp: Boolean): Result2<Unit, String>
}
