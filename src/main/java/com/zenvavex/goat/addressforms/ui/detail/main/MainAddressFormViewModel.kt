/*
 * A view model for an address entry form that turns a stream of intents into one ViewState through
 * a reducer and sends one-off results out as Events. bindIntents shares the incoming intents and
 * splits them by type: Refresh and CountrySelected load country data, field-change intents are
 * checked by the AddressFormInteractor, save requests go to SaveAddressEffect, and Back runs
 * BackCompletesEvents. Each check result comes back as a *Valid intent that the reducer turns into
 * an error flag. All six results are also combined into one flag that is passed to emitEnableSave.
 * The first state is built from AddressData, which also stores its country on the interactor.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.addressforms.AddressFormsSubcomponent
import com.zenvavex.goat.addressforms.domain.context.AddressFormInteractor
import com.zenvavex.goat.addressforms.ui.country.rules.CountryRules
import com.zenvavex.goat.countries.models.isStateOptionalForCountry
import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.AddressData
import com.nortevan.address.Country2
import com.nortevan.address.State
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

/**
 * Holds the form for one AddressType, prefilled from addressData, and hands validation, country
 * storage and the save-button flag to mainAddressFormContext.
 */
class MainAddressFormViewModel(
    private val addressType: AddressType,
    val addressData: AddressData,
    val mainAddressFormContext: AddressFormInteractor,
) : StateViewModel<MainAddressFormViewModel.ViewState, MainAddressFormViewModel.Intent, MainAddressFormViewModel.Event>() {
    /**
     * Wrapping createInitialState in a Callable delays it, and its saveCountry side effect, until
     * the callable is invoked.
     */
    override fun getInitialStateCallable(): Callable<ViewState> = Callable { createInitialState() }
    /**
     * Every branch except DataLoaded sets isUpdate to false. A form opened on an existing address
     * reports an update only until the first user-driven intent reaches the reducer. Intents with
     * no branch of their own fall to the else case, which changes nothing else.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState = { state, intent ->
        when (intent) {
            is Intent.DataLoaded -> state.copy(
                countryRules = intent.countryRules,
                availableStates = intent.states,
                isStateOptional = isStateOptionalOrNoStates(intent.states, intent.countryISOCode)
            )

            is Intent.StreetAddressValid -> {
                // Error flags are the inverse of validity, so a valid result hides the street
                // address error and an invalid one shows it.
                state.copy(
                    isUpdate = false,
                    showStreetAddressError = !intent.isValid
                )
            }

            is Intent.FullNameValid -> {
                state.copy(
                    isUpdate = false,
                    showFullNameError = !intent.isValid
                )
            }

            is Intent.CityValid -> {
                state.copy(
                    isUpdate = false,
                    showCityError = !intent.isValid
                )
            }

            is Intent.StateSelected -> {
                // Choosing a state clears its error at once, with no check. A later StateValid
                // intent can set the error again.
                state.copy(
                    isUpdate = false,
                    state = intent.state,
                    showStateError = false
                )
            }

            is Intent.PostalCodeValid -> {
                state.copy(
                    isUpdate = false,
                    showPostalCodeError = !intent.isValid
                )
            }

            is Intent.PhoneNumberValid -> {
                state.copy(
                    isUpdate = false,
                    showPhoneNumberError = !intent.isValid
                )
            }

            is Intent.SaveAddressValidation -> {
                // Sets all six error flags in one step, so errors also appear on fields the user
                // never edited.
                state.copy(
                    isUpdate = false,
                    showFullNameError = !intent.isFullNameValid,
                    showStreetAddressError = !intent.isStreetAddress1Valid,
                    showCityError = !intent.isCityValid,
                    showStateError = !intent.isStateValid,
                    showPostalCodeError = !intent.isPostalCodeValid,
                    showPhoneNumberError = !intent.isPhoneNumberValid
                )
            }

            is Intent.CountryIsSelected -> {
                // The selected state is cleared because it belonged to the previous country. The
                // state error is forced off when the new country makes state optional or has no
                // states, and is otherwise kept. For example, a country with an empty states list
                // gives isStateOptional true and showStateError false. The postal code field is
                // shown only when the country requires a zip.
                state.copy(
                    isUpdate = false,
                    state = null,
                    showStateError = if (isStateOptionalOrNoStates(intent.states, intent.country.isoCode)) false else state.showStateError,
                    showPostalCodeField = intent.country.isZipRequired,
                    countryRules = intent.countryRules,
                    availableStates = intent.states,
                    isStateOptional = isStateOptionalOrNoStates(intent.states, intent.country.isoCode)
                )
            }

            is Intent.StateValid -> {
                state.copy(
                    isUpdate = false,
                    showStateError = !intent.isValid
                )
            }

            else -> state.copy(isUpdate = false)
        }
    }

    /**
     * A missing address gives empty strings and isUpdate false. Country and state still come from
     * addressData, and countryRules stays null until DataLoaded arrives.
     */
    private fun createInitialState(): ViewState {
        val address = addressData.address
        val country = addressData.country
        val state = addressData.state
        // Side effect: the interactor learns the starting country before any intent is handled.
        mainAddressFormContext.saveCountry(country)
        return ViewState(
            addressType = addressType,
            isUpdate = address != null,
            name = address?.name ?: "",
            streetAddress = address?.address1 ?: "",
            streetAddress2 = address?.address2 ?: "",
            city = address?.city ?: "",
            state = state,
            postalCode = address?.postalCode ?: "",
            phoneNumber = address?.phone ?: "",
            countryRules = null,
            isStateOptional = false,
            showPostalCodeField = country.isZipRequired
        )
    }

    /**
     * Returns true when the country code marks state as optional or the list is empty. An empty
     * list gives true whatever the code is. A non-empty list gives true only if the code itself
     * makes state optional.
     */
    private fun isStateOptionalOrNoStates(
        availableStates: List<State>,
        countryISOCode: String
    ): Boolean {
        val statesForCountry = availableStates
        val isStateOptional = countryISOCode.isStateOptionalForCountry()
        return isStateOptional || statesForCountry.isEmpty()
    }

    //region Intent actions
    val eventsSubject: PublishSubject<Event> = PublishSubject.create()
    /**
     * hide() exposes the subject as a plain Observable, so subscribers cannot push events into it.
     */
    override fun bindEvents(): Observable<Event> = eventsSubject.hide()

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish gives every ofType branch one shared subscription to obs, so each upstream
        // intent reaches all the branches without subscribing to the source again.
        return obs.publish { selector ->
            val dataLoaded = selector.ofType(Intent.Refresh::class.java)
                .flatMap { CountryDataLoader(this@MainAddressFormViewModel)(it) }
                .map { (countryISOCode, countryRules, states) ->
                    Intent.DataLoaded(countryISOCode, countryRules, states)
                }
            // CountrySelectedEffect already produces intents, so its output is merged as it is.
            val countryIsSelected = selector.ofType(Intent.CountrySelected::class.java)
                .flatMap { CountrySelectedEffect(this@MainAddressFormViewModel)(it) }
            // The save result is thrown away as NoOp, and the final filter drops it. Anything
            // visible from a save has to come from the effect itself.
            val saveAddress = selector.ofType(Intent.SaveAddressIntent::class.java)
                .flatMap { SaveAddressEffect(this@MainAddressFormViewModel)(it) }
                .map<Intent> { Intent.NoOp }
            // StateSelected needs no side effect and goes straight to the reducer.
            val stateSelected = selector.ofType(Intent.StateSelected::class.java)
            // Change intents are data classes, so distinctUntilChanged compares their text.
            // Sending the same value twice in a row skips the second check.
            val fullNameValidation = selector.ofType(Intent.FullNameChange::class.java).distinctUntilChanged()
                .flatMap { mainAddressFormContext.validateName(it.value) }
            val streetAddress1Validation = selector.ofType(Intent.StreetAddressChange::class.java).distinctUntilChanged()
                .flatMap { mainAddressFormContext.validateStreetAddress(it.value) }
            val cityValidation = selector.ofType(Intent.CityChange::class.java).distinctUntilChanged()
                .flatMap { mainAddressFormContext.validateCity(it.value) }
            // StateChanged has no distinctUntilChanged, so every StateChanged is checked again.
            // flatMapSingle fits checkStateValid, which returns a single result.
            val stateValidation = selector.ofType(Intent.StateChanged::class.java)
                .flatMapSingle { mainAddressFormContext.checkStateValid(it.state, it.isFieldOptional) }
            val postalCodeValidation = selector.ofType(Intent.PostalCodeChange::class.java).distinctUntilChanged()
                .flatMap {
                    mainAddressFormContext.validatePostalCode(
                        it.value
                    )
                }
            val phoneNumberValidation = selector.ofType(Intent.PhoneNumberChange::class.java).distinctUntilChanged()
                .flatMap { mainAddressFormContext.validatePhoneNumber(it.value) }

            // The whole form is valid only when every field validation is
            val formValidation = Observable.combineLatest(
                fullNameValidation,
                streetAddress1Validation,
                cityValidation,
                stateValidation,
                postalCodeValidation,
                phoneNumberValidation,

                { fullNameValid,
                  streetAddress1Valid,
                  cityValid,
                  stateValid,
                  postalCodeValid,
                  phoneNumberValid ->

                    fullNameValid && streetAddress1Valid && cityValid &&
                        stateValid && postalCodeValid && phoneNumberValid
                }
            ).doOnNext { mainAddressFormContext.emitEnableSave(it) }
                .map { Intent.NoOp }

            // The combined validation emits only after each of the six checks has emitted at least
            // once, so emitEnableSave is not called until every field has a result. Back intents
            // run BackCompletesEvents as a side effect and are then mapped through
            // BackResetIntent. Intents equal to NoOp are dropped by the filter.
            Observable.merge(
                listOf<Observable<out Intent>>(
                    dataLoaded,
                    countryIsSelected,
                    saveAddress,
                    stateSelected,
                    fullNameValidation.map { Intent.FullNameValid(it) },
                    streetAddress1Validation.map { Intent.StreetAddressValid(it) },
                    cityValidation.map { Intent.CityValid(it) },
                    stateValidation.map { Intent.StateValid(it) },
                    postalCodeValidation.map { Intent.PostalCodeValid(it) },
                    phoneNumberValidation.map { Intent.PhoneNumberValid(it) },
                    formValidation,
                    selector.ofType(Intent.Back::class.java).doOnNext { BackCompletesEvents(this@MainAddressFormViewModel)(it) }.map { BackResetIntent(it) }
                )
            ).filter { it != Intent.NoOp } // NoOp intents never reach the reducer
        }
    }
    /**
     * Mixes inputs from the view, such as the *Change intents, CountrySelected, Refresh,
     * SaveAddressIntent and Back, with results that the reducer reads, such as the *Valid intents,
     * DataLoaded, CountryIsSelected and SaveAddressValidation.
     */
    sealed class Intent {
        /**
         * Handled by CountryDataLoader, whose tuple of ISO code, rules and states becomes
         * DataLoaded.
         */
        object Refresh : Intent()
        /**
         * Carries everything the reducer needs to switch countries in one step: the country's zip
         * rule, its rules and its states.
         */
        data class CountryIsSelected(
            val country: Country2,
            val countryRules: CountryRules,
            val states: List<State>,
        ) : Intent()

        data class CountrySelected(val country: Country2) : Intent()
        /**
         * Unlike CountryIsSelected, this leaves the selected state and the postal code field as
         * they are.
         */
        data class DataLoaded(
            val countryISOCode: String,
            val countryRules: CountryRules,
            val states: List<State>,
        ) : Intent()

        /**
         * Raw field text. Its matching *Valid intent carries only the result of the check.
         */
        data class StreetAddressChange(val value: String) : Intent()
        data class StreetAddressValid(val isValid: Boolean) : Intent()
        data class FullNameValid(val isValid: Boolean) : Intent()
        data class FullNameChange(val value: String) : Intent()
        data class CityChange(val value: String) : Intent()
        data class CityValid(val isValid: Boolean) : Intent()
        data class StateSelected(val state: State) : Intent()
        data class StateValid(val isValid: Boolean) : Intent()
        data class PostalCodeValid(val isValid: Boolean) : Intent()
        data class PhoneNumberValid(val isValid: Boolean) : Intent()
        data class PostalCodeChange(val value: String) : Intent()
        data class PhoneNumberChange(val value: String) : Intent()
        /**
         * isFieldOptional is passed to checkStateValid, so a null state can still pass when the
         * field is optional.
         */
        data class StateChanged(
            val state: State?,
            val isFieldOptional: Boolean
        ) : Intent()
        /**
         * One flag per field, applied together by the reducer when a save is attempted.
         */
        data class SaveAddressValidation(
            val isFullNameValid: Boolean,
            val isStreetAddress1Valid: Boolean,
            val isCityValid: Boolean,
            val isStateValid: Boolean,
            val isPostalCodeValid: Boolean,
            val isPhoneNumberValid: Boolean
        ) : Intent()

        /**
         * A full snapshot of the form at save time. Country, state and postal code are nullable
         * because those fields may be unset.
         */
        data class SaveAddressIntent(
            val country: Country2?,
            val name: String,
            val streetAddress1: String,
            val streetAddress2: String,
            val city: String,
            val state: State?,
            val postalCode: String?,
            val phoneNumber: String,
            val isStateOptional: Boolean,
            val addressType: AddressType
        ) : Intent()

        /**
         * A marker for handled side effects, filtered out before the reducer.
         */
        object NoOp : Intent()
        object Back : Intent()
        object Reset : Intent()
    }
    //endregion

    //region View state
    data class ViewState(
        val addressType: AddressType,
        val isUpdate: Boolean = false,
        val name: String = "",
        val streetAddress: String = "",
        val streetAddress2: String = "",
        val city: String = "",
        val state: State? = null,
        val postalCode: String = "",
        val phoneNumber: String = "",
        val showFullNameError: Boolean = false,
        val showStreetAddressError: Boolean = false,
        val showCityError: Boolean = false,
        val showStateError: Boolean = false,
        val showPostalCodeError: Boolean = false,
        val showPhoneNumberError: Boolean = false,
        val showPostalCodeField: Boolean = false,
        val countryRules: CountryRules? = null,
        val availableStates: List<State> = emptyList(),
        val isStateOptional: Boolean = false
    )
    //endregion

    //region Events
    sealed class Event {
        /**
         * Dismissed and Completed carry no data. Only SaveAddressForm reports which country and
         * address type were saved.
         */
        object Dismissed : Event()
        data class SaveAddressForm(
            val country: Country2?,
            val addressType: AddressType
        ) :
            Event()

        object Completed : Event()
    }

    /**
     * modelClass is not checked. The result is whatever the subcomponent's getMainDetailController
     * returns.
     */
    internal class Factory(
        private val component: AddressFormsSubcomponent
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Needed because casting to the generic T cannot be checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.getMainDetailController() as T
        }
    }
}
