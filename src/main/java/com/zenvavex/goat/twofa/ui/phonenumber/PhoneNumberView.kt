/*
 * Declares the three user-event streams that the phone number presenter turns into state actions.
 */
package com.zenvavex.goat.twofa.ui.phonenumber

import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.mvi.MviView
import io.reactivex.Observable

interface PhoneNumberView : MviView<PhoneNumberViewState> {
    fun countrySelectedIntent(): Observable<TwoFACountry>
    fun textMeClickedIntent(): Observable<String>
    fun phoneNumberChangedIntent(): Observable<CharSequence>
}
