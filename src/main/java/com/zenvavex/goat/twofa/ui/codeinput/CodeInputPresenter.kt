/*
 * Builds the code-input screen's initial state and merges three view intent streams into one
 * stream of CodeInputIntent results for the base presenter to reduce. Any text that is not exactly
 * six characters long becomes a ViewUpdate, and a six-character code goes to verifyCode. The init
 * box, only while its code is unsent, and the explicit type stream both run observeTwoFaType,
 * which resends an email code or cancels phone verification. Each switchMap drops the previous
 * request's stream when a newer value arrives.
 */
package com.zenvavex.goat.twofa.ui.codeinput

import com.zenvavex.goat.countries.models.CountryEntity.Phone2FaOption
import com.zenvavex.goat.models.twoFA.request.VerifyTwoFACodeRequest
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.twofa.domain.TwoFaInteractor
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity.InputType
import io.reactivex.Observable
import java.util.concurrent.Callable

class CodeInputPresenter(
    private val type: InputType,
    private val twoFaInteractor: TwoFaInteractor,
    private val sharedPreferencesRepository: AuthPrefs
) :
    GoatStateReducingPresenter<CodeInputView, CodeInputViewState, CodeInputIntent>() {
    override fun getInitialStateCallable() = Callable<CodeInputViewState> { createInitialState() }

    override fun createViewStateObservable(): Observable<CodeInputIntent> {
        val codeTextChange = intent(CodeInputView::codeTextChangeIntent).switchMap {
            // A complete 6-character code is sent for verification right away
            if (it.length == 6) {
                // startWith puts Loading ahead of the result, and onErrorReturn sits last so a
                // failed request ends as one Error intent instead of terminating the merged
                // stream.
                twoFaInteractor.verifyCode(VerifyTwoFACodeRequest(it.toString())).map(
                    VerifyCodeSuccessMapper
                ).startWith(CodeInputIntent.Loading(true, it))
                    .onErrorReturn(VerifyCodeErrorMapper)
            } else {
                Observable.just(CodeInputIntent.ViewUpdate(it))
            }
        }

        val initBoxChange = intent(CodeInputView::initBoxIntent)
            .filter(InitBoxNotConsumedFilter)
            .switchMap {
                observeTwoFaType(it.type)
            }

        val twoFaTypeChange = intent(CodeInputView::twoFaTypeIntent).switchMap {
            observeTwoFaType(it)
        }

        return Observable.merge(codeTextChange, initBoxChange, twoFaTypeChange)
    }

    private fun createInitialState(): CodeInputViewState {
        val email = if (type == InputType.TYPE_EMAIL) {
            twoFaInteractor.getUser()?.email
        } else {
            null
        }
        val phoneNumber = if (type != InputType.TYPE_EMAIL) {
            // blockingFirst blocks the calling thread until the country-code stream emits its
            // first value.
            twoFaInteractor.getCountryCodes().blockingFirst()
        } else null
        // Options come from the selected country, else from the saved user's methods converted by
        // name, else SMS alone; a saved name that is null or not an enum constant throws.
        val eligibleTwoFaMethods = twoFaInteractor.getSelectedCountry()?.eligiblePhone2faOptions
            ?: sharedPreferencesRepository.getUser().eligiblePhone2faMethods?.map {
                Phone2FaOption.valueOf(it!!)
            } ?: listOf(Phone2FaOption.SMS)
        return CodeInputViewState(
            type = type,
            phoneNumber = phoneNumber,
            email = email,
            eligiblePhone2FaOptions = eligibleTwoFaMethods
        )
    }

    private fun observeTwoFaType(twoFaType: InputType): Observable<CodeInputIntent> {
        return when (twoFaType) {
            InputType.TYPE_EMAIL -> {
                twoFaInteractor.resendCode().map(RequestCodeSuccessMapper)
                    .startWith(CodeInputIntent.Loading(true, null))
                    .onErrorReturn(RequestCodeErrorMapper)
            }
            InputType.TYPE_PHONE_NUMBER -> {
                twoFaInteractor.cancelVerification().map(PhoneRequestSuccessMapper)
                    .startWith(CodeInputIntent.Loading(true, null))
                    .onErrorReturn(PhoneRequestErrorMapper)
            }
        }
    }
}
