/*
 * Contract for two-factor state: country selection, and requested phone numbers exposed as
 * streams.
 */
package com.zenvavex.goat.twofa.data

import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import io.reactivex.Observable

interface TwoFaDataSource {
    fun getCountries(): Observable<TwoFACountry>
    fun requestCode(phoneNumber: String): Observable<String>
    fun getCountryCodes(): Observable<String>
    fun selectCountry(twoFACountry: TwoFACountry): Observable<TwoFACountry>
}
