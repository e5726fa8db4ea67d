/*
 * Defines the contract for the personal info screen in the MVI setup. The view exposes one
 * Observable per user input: name and phone edits, plus submit, continue, refresh and back clicks.
 * It renders PersonalInfoViewState and receives one-shot navigation effects. Text intents carry
 * the new value. Click intents are plain classes without data equality, so each emission is a
 * distinct object.
 */
package com.zenvavex.goat.seller.onboarding.ui.info

import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import io.reactivex.Observable

interface PersonalInfoView :
    MviView<PersonalInfoViewState>,
    NavigationView<PersonalInfoView.PersonalInfoEffect> {

    fun nameChanges(): Observable<PersonalInfoIntent.NameChange>

    fun phoneNumberChanges(): Observable<PersonalInfoIntent.PhoneNumberChange>

    fun submitClicks(): Observable<PersonalInfoIntent.SubmitClick>

    fun continueClicks(): Observable<PersonalInfoIntent.ContinueClick>

    fun refreshClicks(): Observable<PersonalInfoIntent.RefreshClick>

    fun backClicks(): Observable<PersonalInfoIntent.BackClick>

    // region view objects

    sealed class PersonalInfoIntent : MviIntent {

        data class NameChange(val name: String) : PersonalInfoIntent()

        data class PhoneNumberChange(val phoneNumber: String) : PersonalInfoIntent()

        class SubmitClick : PersonalInfoIntent()
        class ContinueClick : PersonalInfoIntent()
        class RefreshClick : PersonalInfoIntent()
        class BackClick : PersonalInfoIntent()
    }

    /**
     * The effects carry no data, so each is a singleton object.
     */
    sealed class PersonalInfoEffect : NavigationEvent {

        object NavigateBack : PersonalInfoEffect()
        object ShowToast : PersonalInfoEffect()
        object ShowSuccess : PersonalInfoEffect()
    }

    // endregion
}
