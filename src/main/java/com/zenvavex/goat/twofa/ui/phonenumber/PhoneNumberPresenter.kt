/*
 * Turns the phone number screen's three view intents into state actions. Typing yields the text
 * and its length, picking a country records it in the two-factor interactor, and tapping the
 * text-me button saves the digit-only number and requests a code. Both the initial state and the
 * interactor start with the US country, which is loaded while the presenter is being constructed.
 */
package com.zenvavex.goat.twofa.ui.phonenumber

import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.mvi.intentLogger
import com.zenvavex.goat.twofa.data.CountryMapper
import com.zenvavex.goat.twofa.domain.TwoFaInteractor
import io.reactivex.Observable
import java.util.concurrent.Callable

class PhoneNumberPresenter(
        private val twoFaInteractor: TwoFaInteractor,
        private val twoFaCountryListInteractor: CountryMapper)
    : GoatStateReducingPresenter<PhoneNumberView, PhoneNumberViewState, PhoneNumberViewState.PhoneNumberAction>() {
    companion object {
        /**
         * Seeds the state with the same cached US country that the init block already selected in
         * the interactor.
         */
        private fun createInitialState(presenter: PhoneNumberPresenter): PhoneNumberViewState
                = PhoneNumberViewState(twoFACountry = presenter.getDefaultCountry())
    }

    /**
     * blockingGet holds the constructing thread until the country list arrives, and first throws
     * NoSuchElementException if no entry has the iso US.
     */
    private val defaultCountryLazy = lazy {
        twoFaCountryListInteractor.getTwoFaCountries().blockingGet().first { it.iso == "US" }
    }

    private val defaultCountry by defaultCountryLazy
    /**
     * Gives the function a JVM name apart from getDefaultCountry, the name a getter for
     * defaultCountry would take.
     */
    @JvmName("resolveDefaultCountry")
    private fun getDefaultCountry(): TwoFACountry {
        return defaultCountry
    }

    /**
     * Runs during construction, so the blocking country load happens here and the interactor holds
     * the default country before any view intent arrives.
     */
    init {
        twoFaInteractor.selectCountry(getDefaultCountry())
    }

    override fun createViewStateObservable(): Observable<PhoneNumberViewState.PhoneNumberAction> {
        val textChangeIntent = intent { it.phoneNumberChangedIntent() }
                .compose(intentLogger<CharSequence>("edit text length change"))
        val textChangeActions = textChangeIntent
                .map { s -> PhoneNumberViewState.PhoneNumberAction.PhoneNumberData(s, s.length) }

        // The interactor is updated as a side effect before each CountrySelected action is
        // emitted.
        val countrySelectedIntent = intent { it.countrySelectedIntent() }
                .compose(intentLogger<TwoFACountry>("country selected intent"))
                .doOnNext { twoFaInteractor.selectCountry(it) }
        val countrySelectedActions = countrySelectedIntent
                .map { PhoneNumberViewState.PhoneNumberAction.CountrySelected(it) }

        val textMeClickedIntent = intent { it.textMeClickedIntent() }
                .compose(intentLogger<String>("text me button selected"))
        // For example "(555) 123-4567" becomes "5551234567". Each tap emits Loading(true) first.
        // Every emission from updatePhoneNumber then calls requestCode and becomes
        // RequestCodeSuccess. An update error becomes an Error action, so it does not end the
        // merged stream.
        val textMeClickedActions = textMeClickedIntent
                // keep only the digits of the entered number
                .map { """\D+""".toRegex().replace(it, "") }
                .flatMap { phoneNumber ->
                    twoFaInteractor.updatePhoneNumber(phoneNumber)
                            .doOnNext { twoFaInteractor.requestCode(phoneNumber) }
                            .map<PhoneNumberViewState.PhoneNumberAction> { PhoneNumberViewState.PhoneNumberAction.RequestCodeSuccess(Unit) }
                            .onErrorReturn { PhoneNumberViewState.PhoneNumberAction.Error(it) }
                            .startWith(PhoneNumberViewState.PhoneNumberAction.Loading(true))
                }

        // The three action streams run side by side, and their actions interleave in emission
        // order.
        return Observable.merge(textChangeActions, countrySelectedActions, textMeClickedActions)
    }

    /**
     * Each call builds a fresh initial state around the cached default country.
     */
    private val initialStateCallable = Callable { createInitialState(this) }

    override fun getInitialStateCallable(): Callable<PhoneNumberViewState> = initialStateCallable
}
