/*
 * Domain operations for two-factor setup: pick a country, update the phone number, request,
 * verify, resend or cancel a code, and read the user.
 */
package com.zenvavex.goat.twofa.domain

import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.models.twoFA.request.VerifyTwoFACodeRequest
import com.zenvavex.goat.user.models.User
import io.reactivex.Observable

interface TwoFaInteractor {
    fun getCountryCodes(): Observable<String>
    /**
     * Null when no country has been selected.
     */
    fun getSelectedCountry(): TwoFACountry?
    fun updatePhoneNumber(phoneNumber: String?): Observable<Unit>
    fun requestCode(phoneNumber: String): Observable<String>
    /**
     * Emits the User returned when the submitted code is accepted.
     */
    fun verifyCode(verifyTwoFACodeRequest: VerifyTwoFACodeRequest): Observable<User>
    fun cancelVerification(): Observable<Unit>
    fun resendCode(): Observable<Unit>
    fun getUser(): User?
    fun selectCountry(twoFACountry: TwoFACountry): Observable<TwoFACountry>
}
