/*
 * Suspending data access for sign-up: finding the current country or one by ISO code, registering
 * by email or phone, and verifying an SMS code. Registration calls return Result2<String, String>
 * and code verification returns Result2<Unit, String>.
 */
package com.nortevan.signup

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.regionalsettings.models.Country
import com.nortevan.utils.core.Result2

interface SignUpRepository {
    /**
     * Nullable result, so callers must handle the case where no country is returned.
     */
    suspend fun fetchCountry(): Country?

    suspend fun findCountryByIsoCode(isoCode: String): CountryEntity?

    suspend fun registerWithEmail(
        name: String,
        email: String,
        password: String,
        emailSubscribed: Boolean
    ): Result2<String, String>

    suspend fun registerWithPhone(
        name: String,
        phone: String,
        password: String,
        region: String
    ): Result2<String, String>

    suspend fun verifyPhoneCode(
        phoneNumber: String,
        code: String,
        isSignUp: Boolean
    ): Result2<Unit, String>
}
