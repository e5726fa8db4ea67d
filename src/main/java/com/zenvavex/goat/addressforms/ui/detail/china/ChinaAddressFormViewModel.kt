/*
 * Drives a China address form as a state machine: the first state comes from the saved address
 * data and a feature flag, incoming intents become validation intents and side-effect events, and
 * a reducer folds intents into the view state. Field change intents go through the context's
 * validators. Per-field results set error flags, while a combined check over all fields runs
 * alongside. Events such as closing, dismissing and a valid save go out through a publish subject
 * instead of the state. The mutable isInitialLoad flag is shared by several intent branches and
 * changes as intents arrive.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.addressforms.AddressFormsSubcomponent
import com.zenvavex.goat.addressforms.domain.context.ChinaAddressFormsContext
import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.AddressData
import com.nortevan.address.Country2
import com.nortevan.address.State
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * The base class type parameters tie the three nested types together: the view state the reducer
 * produces, the intents it consumes and the one-off events sent through eventsSubject.
 */
class ChinaAddressFormViewModel(
    private val addressType: AddressType,
    private val addressData: AddressData,
    val chinaAddressFormContext: ChinaAddressFormsContext,
    private val featureFlagManager: FeatureFlagManager
) : StateViewModel<ChinaAddressFormViewModel.ViewState, ChinaAddressFormViewModel.Intent, ChinaAddressFormViewModel.Event>() {

    /**
     * Fed from doOnNext side effects inside bindIntents: ClearForm sends Dismissed, SelectCountry
     * sends Closed, and a save whose nine validity flags are all true sends SaveAddressForm. As a
     * PublishSubject it replays nothing, so a subscriber sees only events pushed after it
     * subscribed.
     */
    val eventsSubject: io.reactivex.subjects.PublishSubject<Event> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Read from the flag manager on first access and then kept for the life of this view model, so
     * the initial state and every CitizenChecked reduction see the same value.
     */
    private val isChinaIdImagesEnabled: Boolean by lazy {
        featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.ChinaIdImagesEnabled)
    }

    /**
     * Shared across intent branches: the first citizen id change and every change in overall
     * validity set it to false, and each ResetForm after the first sets it back to true. It gates
     * only the first citizen id change, which passes to the reducer only while this is still true.
     */
    private var isInitialLoad = true

    /** Whether the citizen box was checked; a cleared form resets it. */
    var citizenChecked = false

    /** This form never bypasses its validation: the citizen id result always counts. */
    val isValidationBypassed = false

    /**
     * Builds the first state when called, where a null address means a new form. Example: flag on
     * and no saved address gives image capture shown, old id field hidden, isUpdate false,
     * isCitizen true, isCitizenChangedFlag false and empty text fields. Flag on with a saved
     * address gives both id views hidden, isUpdate true, isCitizen false and isCitizenChangedFlag
     * true. citizenId, firstName and lastName keep their empty defaults here.
     */
    override fun getInitialStateCallable() =
        Callable {
            val addressInfo = addressData.address
            val state = addressData.state
            val withChineseIdImageCapture = isChinaIdImagesEnabled
            // As in CitizenChecked, the id fields show only for citizens, and a new form starts as one.
            val capturedState = isChinaIdImagesEnabled && addressInfo == null
            val showOldChineseIdInputField = !isChinaIdImagesEnabled && addressInfo == null
            // A saved address marks the state as an update and as a citizen change, and starts it
            // as a non-citizen. The reducer clears isUpdate on the next intent it handles.
            val isUpdate = addressInfo != null
            val isCitizenChangedFlag = addressInfo != null
            val isCitizen = addressInfo == null
            ViewState(
                addressType = addressType,
                showNewTabStrings = withChineseIdImageCapture,
                showChineseIdImageCaptureView = capturedState,
                showOldChineseIdInputField = showOldChineseIdInputField,
                isUpdate = isUpdate,
                isCitizen = isCitizen,
                isCitizenChangedFlag = isCitizenChangedFlag,
                fullName = addressInfo?.name ?: "",
                streetAddress = addressInfo?.address1 ?: "",
                streetAddress2 = addressInfo?.address2 ?: "",
                state = state,
                city = addressInfo?.city ?: "",
                postalCode = addressInfo?.postalCode ?: "",
                phoneNumber = addressInfo?.phone ?: ""
            )
        }

    /**
     * Every branch sets isUpdate to false, so isUpdate can be true only in the initial state of a
     * saved address and is lost on the first intent that reaches the reducer. isCitizenChangedFlag
     * is set true only by CitizenChecked, left as is by StateSelected and SaveAddressValidation,
     * and cleared by every other intent.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState =
        { viewState, intent ->
            when (intent) {
                is Intent.StateSelected -> {
                    viewState.copy(isUpdate = false, state = intent.state)
                }
                is Intent.CitizenIdValid -> {
                    // Per-field results arrive as validity, so each error flag is the inverse: a
                    // valid value hides its error and an invalid one shows it. The same pattern
                    // repeats for each field below.
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false,
                        showCitizenIdError = !intent.isValid
                    )
                }
                is Intent.FamilyNameValid -> {
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false,
                        showFamilyNameError = !intent.isValid
                    )
                }
                is Intent.GivenNameValid -> {
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false,
                        showGivenNameError = !intent.isValid
                    )
                }
                is Intent.FullNameValid -> {
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false,
                        showFullNameError = !intent.isValid
                    )
                }
                is Intent.StreetAddressValid -> {
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false,
                        showStreetAddressError = !intent.isValid
                    )
                }
                is Intent.CityValid -> {
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false,
                        showCityError = !intent.isValid
                    )
                }
                is Intent.ProvinceValid -> {
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false,
                        showProvinceError = !intent.isValid
                    )
                }
                is Intent.PostalCodeValid -> {
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false,
                        showPostalCodeError = !intent.isValid
                    )
                }
                is Intent.PhoneNumberValid -> {
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false,
                        showPhoneNumberError = !intent.isValid
                    )
                }
                is Intent.CitizenChecked -> {
                    // Switching citizenship recomputes which id view shows and clears the id and
                    // name errors. Which name fields count also depends on citizenship in the
                    // combined check. Example: flag off and isCitizen true shows the old id input
                    // and hides image capture, while isCitizen false hides both.
                    viewState.copy(
                        isUpdate = false,
                        isCitizen = intent.isCitizen,
                        isCitizenChangedFlag = true,
                        showChineseIdImageCaptureView = (isChinaIdImagesEnabled && intent.isCitizen),
                        showOldChineseIdInputField = (!isChinaIdImagesEnabled && intent.isCitizen),
                        showCitizenIdError = false,
                        showFullNameError = false,
                        showFamilyNameError = false,
                        showGivenNameError = false
                    )
                }
                is Intent.SaveAddressValidation -> {
                    // Applies a whole save result at once, setting all nine error flags from its
                    // validity fields. It leaves isCitizenChangedFlag and the visibility flags
                    // untouched.
                    viewState.copy(
                        isUpdate = false,
                        showCitizenIdError = !intent.isCitizenIdValid,
                        showFullNameError = !intent.isFullNameValid,
                        showFamilyNameError = !intent.isFamilyNameValid,
                        showGivenNameError = !intent.isGivenNameValid,
                        showStreetAddressError = !intent.isStreetAddress1Valid,
                        showCityError = !intent.isCityValid,
                        showProvinceError = !intent.isProvinceValid,
                        showPostalCodeError = !intent.isPostalCodeValid,
                        showPhoneNumberError = !intent.isPhoneNumberValid
                    )
                }
                else -> {
                    // Reached by intents with no branch of their own, among them ClearForm,
                    // ResetForm, SelectCountry and the first citizen id change. They only clear
                    // the two transient flags.
                    viewState.copy(
                        isUpdate = false,
                        isCitizenChangedFlag = false)
                }
            }
        }

    /**
     * hide stops callers from casting back to the subject, so they can subscribe but cannot push
     * events.
     */
    override fun bindEvents(): Observable<Event> = eventsSubject.hide()

    /**
     * publish shares one subscription to the incoming intents across every ofType branch below.
     * The returned stream is what the reducer sees: selected raw intents, per-field validity
     * intents and save results, with NoOp removed.
     */
    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> =
        obs.publish { shared ->
            val citizenChecked = shared
              .ofType(Intent.CitizenChecked::class.java)
            // The first CitizenChecked still feeds formValidity through citizenChecked but is
            // skipped here, so it never reaches the reducer. Only later toggles change isCitizen
            // and the id views in the state.
            val citizenCheckedChanges = citizenChecked
              .skip(1L)

            // The ClearForm intent also passes on to the reducer after the Dismissed event is
            // sent.
            val formCleared = shared
              .ofType(Intent.ClearForm::class.java)
              .doOnNext { eventsSubject.onNext(Event.Dismissed) }

            // take(1) runs before the filter, so only the first citizen id change of the whole
            // subscription is ever considered. If isInitialLoad is already false at that moment,
            // nothing passes, and a later ResetForm does not reopen this branch.
            val firstCitizenIdChange = shared
              .ofType(Intent.CitizenIdCardNumberChange::class.java)
              .take(1L)
              .filter { isInitialLoad }
              .doOnNext { isInitialLoad = false }

            // The first ResetForm is dropped, and each later one sets isInitialLoad back to true
            // before reaching the reducer.
            val formReset = shared
              .ofType(Intent.ResetForm::class.java)
              .skip(1L)
              .doOnNext { isInitialLoad = true }

            val countrySelection = shared
              .ofType(Intent.SelectCountry::class.java)
              .doOnNext { eventsSubject.onNext(Event.Closed) }

            val stateSelected = shared
              .ofType(Intent.StateSelected::class.java)

            // distinctUntilChanged compares data class values, so repeating the same text with the
            // same citizenship skips validation. flatMap keeps every validation it starts and
            // merges results as they arrive. This and each other validity stream has two
            // subscribers, the per-field mapping and formValidity, so each validator call is made
            // once per subscriber for a distinct change.
            val citizenIdValidity = shared
              .ofType(Intent.CitizenIdCardNumberChange::class.java)
              .distinctUntilChanged()
              .flatMap { intent -> chinaAddressFormContext.validateCitizenId(intent.isCitizen, intent.value) }

            // Wraps each result with the change's isUserInput. The per-field error below then
            // reacts only to user input, while formValidity uses every result.
            val familyNameValidity = shared
              .ofType(Intent.ChinaFamilyNameChange::class.java)
              .distinctUntilChanged()
              .flatMap { intent ->
                  chinaAddressFormContext.validateFamilyName(intent.value)
                    .map { isValid -> Intent.ChinaFamilyNameChangeResult(intent.isUserInput, isValid) }
              }

            val givenNameValidity = shared
              .ofType(Intent.ChinaGivenNameChange::class.java)
              .distinctUntilChanged()
              .flatMap { intent ->
                  chinaAddressFormContext.validateGivenName(intent.value)
                    .map { isValid -> Intent.ChinaGivenNameChangeResult(intent.isUserInput, isValid) }
              }

            val fullNameValidity = shared
              .ofType(Intent.ChinaFullNameChange::class.java)
              .distinctUntilChanged()
              .flatMap { intent ->
                  chinaAddressFormContext.validateFullName(intent.value)
                    .map { isValid -> Intent.ChinaFullNameChangeResult(intent.isUserInput, isValid) }
              }

            // The remaining five fields carry no isUserInput, so every distinct change updates its
            // error flag.
            val streetAddressValidity = shared
              .ofType(Intent.ChinaStreetAddressChange::class.java)
              .distinctUntilChanged()
              .flatMap { intent -> chinaAddressFormContext.validateStreetAddress(intent.value) }

            val cityValidity = shared
              .ofType(Intent.ChinaCityChange::class.java)
              .distinctUntilChanged()
              .flatMap { intent -> chinaAddressFormContext.validateCity(intent.value) }

            val provinceValidity = shared
              .ofType(Intent.ChinaProvinceChange::class.java)
              .distinctUntilChanged()
              .flatMap { intent -> chinaAddressFormContext.validateState(intent.value) }

            val postalCodeValidity = shared
              .ofType(Intent.ChinaPostalCodeChange::class.java)
              .distinctUntilChanged()
              .flatMap { intent -> chinaAddressFormContext.validatePostalCode(intent.value) }

            val phoneNumberValidity = shared
              .ofType(Intent.ChinaPhoneNumberChange::class.java)
              .distinctUntilChanged()
              .flatMap { intent -> chinaAddressFormContext.validatePhoneNumber(intent.value) }

            // The first citizen id result is skipped, so it reaches formValidity but shows no
            // error in the state.
            val citizenIdValid = citizenIdValidity
                .skip(1L)
                .map { isValid -> Intent.CitizenIdValid(isValid) }

            // Changes with isUserInput false are dropped here and so never set a name error.
            val familyNameValid = familyNameValidity
                .filter { result -> result.isUserInput }
                .map { result -> Intent.FamilyNameValid(result.isValid) }

            val givenNameValid = givenNameValidity
                .filter { result -> result.isUserInput }
                .map { result -> Intent.GivenNameValid(result.isValid) }

            val fullNameValid = fullNameValidity
                .filter { result -> result.isUserInput }
                .map { result -> Intent.FullNameValid(result.isValid) }

            val streetAddressValid = streetAddressValidity
                .map { isValid -> Intent.StreetAddressValid(isValid) }

            val cityValid = cityValidity
                .map { isValid -> Intent.CityValid(isValid) }

            val provinceValid = provinceValidity
                .map { isValid -> Intent.ProvinceValid(isValid) }

            val postalCodeValid = postalCodeValidity
                .map { isValid -> Intent.PostalCodeValid(isValid) }

            val phoneNumberValid = phoneNumberValidity
                .map { isValid -> Intent.PhoneNumberValid(isValid) }

            // Combines the latest validity of every field into one flag for the whole form
            val formValidity = Observable.combineLatest<Any, Boolean>(
                listOf(
                    citizenChecked,
                    citizenIdValidity,
                    familyNameValidity,
                    givenNameValidity,
                    fullNameValidity,
                    streetAddressValidity,
                    cityValidity,
                    provinceValidity,
                    postalCodeValidity,
                    phoneNumberValidity
                )
            ) { values ->
                val isCitizen = (values[0] as Intent.CitizenChecked).isCitizen
                // combineLatest emits only after all ten sources have emitted once, so nothing
                // comes out until a CitizenChecked and a validated change for every field have
                // arrived. The citizen id counts only for citizens.
                val isCitizenIdValid = !isCitizen || values[1] as Boolean
                val isFamilyNameValid = (values[2] as Intent.ChinaFamilyNameChangeResult).isValid
                val isGivenNameValid = (values[3] as Intent.ChinaGivenNameChangeResult).isValid
                val isFullNameValid = (values[4] as Intent.ChinaFullNameChangeResult).isValid
                // Citizens need a valid full name, and others need both a valid family name and a
                // valid given name.
                val isNameValid = if (isCitizen) isFullNameValid else isFamilyNameValid && isGivenNameValid
                // drop(5) leaves street address, city, province, postal code and phone number,
                // which must all be true. Example: not a citizen, invalid id, valid family and
                // given names, invalid full name and the other five valid gives true. Only changes
                // of this result pass on. Each sets isInitialLoad to false and then becomes NoOp,
                // so the value itself never reaches the state.
                isCitizenIdValid && isNameValid && values.drop(5).all { it as Boolean }
            }
                .distinctUntilChanged()
                .doOnNext { isInitialLoad = false }
                .map { Intent.NoOp }

            // Each save result is checked across all nine validity flags, and only an all-true
            // result sends SaveAddressForm with the intent's country and address type. Every
            // result, valid or not, still flows on into the merged intents.
            val saveAddress = shared
              .ofType(Intent.SaveAddressIntent::class.java)
              .flatMap { intent ->
                  chinaAddressFormContext.saveAddress(intent)
                    .doOnNext { validation ->
                        val isValid = validation.isCitizenIdValid && validation.isFullNameValid &&
                            validation.isFamilyNameValid && validation.isGivenNameValid &&
                            validation.isStreetAddress1Valid && validation.isCityValid &&
                            validation.isProvinceValid && validation.isPostalCodeValid &&
                            validation.isPhoneNumberValid
                        if (isValid) {
                            eventsSubject.onNext(Event.SaveAddressForm(intent.country, intent.addressType))
                        }
                    }
              }

            // NoOp only carries side effects and never reaches the reducer
            Observable.merge<Intent>(listOf(
                citizenCheckedChanges,
                formCleared,
                firstCitizenIdChange,
                formReset,
                countrySelection,
                stateSelected,
                citizenIdValid,
                familyNameValid,
                givenNameValid,
                fullNameValid,
                streetAddressValid,
                cityValid,
                provinceValid,
                postalCodeValid,
                phoneNumberValid,
                formValidity,
                saveAddress
            )).filter { it != Intent.NoOp }
        }

    /**
     * Mixes intents from the view with intents produced inside bindIntents, such as the per-field
     * validity ones. The reducer names only some of them, and the rest fall to its default branch.
     */
    sealed class Intent {
        /**
         * Carries every form value so saveAddress gets them in one call. Its country and
         * addressType also go into the SaveAddressForm event.
         */
        data class SaveAddressIntent(val country: Country2?, val isCitizen: Boolean, val citizenId: String, val fullName: String, val familyName: String, val givenName: String, val streetAddress1: String, val streetAddress2: String, val city: String, val state: State?, val postalCode: String, val phoneNumber: String, val addressType: AddressType): Intent()
        data class SaveAddressValidation(
            val isCitizenIdValid: Boolean,
            val isFullNameValid: Boolean,
            val isFamilyNameValid: Boolean,
            val isGivenNameValid: Boolean,
            val isStreetAddress1Valid: Boolean,
            val isCityValid: Boolean,
            val isProvinceValid: Boolean,
            val isPostalCodeValid: Boolean,
            val isPhoneNumberValid: Boolean
        ): Intent()
        data class StateSelected(val state: State): Intent()
        data class CitizenIdCardNumberChange(val isCitizen: Boolean, val value: String): Intent()
        data class ChinaFullNameChange(val isUserInput: Boolean, val value: String): Intent()
        /**
         * Not an Intent: these result holders live only inside the name validity streams and
         * formValidity and never reach the reducer.
         */
        data class ChinaFullNameChangeResult(val isUserInput: Boolean, val isValid: Boolean)
        data class ChinaFamilyNameChange(val isUserInput: Boolean, val value: String): Intent()
        data class ChinaFamilyNameChangeResult(val isUserInput: Boolean, val isValid: Boolean)
        data class ChinaGivenNameChange(val isUserInput: Boolean, val value: String): Intent()
        data class ChinaGivenNameChangeResult(val isUserInput: Boolean, val isValid: Boolean)
        data class ChinaStreetAddressChange(val value: String): Intent()
        data class ChinaCityChange(val value: String): Intent()
        data class ChinaProvinceChange(val value: String): Intent()
        data class ChinaPostalCodeChange(val value: String): Intent()
        data class ChinaPhoneNumberChange(val value: String): Intent()
        data class CitizenChecked(val isCitizen: Boolean): Intent()
        data class CitizenIdValid(val isValid: Boolean): Intent()
        data class FullNameValid(val isValid: Boolean): Intent()
        data class StreetAddressValid(val isValid: Boolean): Intent()
        data class CityValid(val isValid: Boolean): Intent()
        data class ProvinceValid(val isValid: Boolean): Intent()
        data class PostalCodeValid(val isValid: Boolean): Intent()
        data class PhoneNumberValid(val isValid: Boolean): Intent()
        data class GivenNameValid(val isValid: Boolean): Intent()
        data class FamilyNameValid(val isValid: Boolean): Intent()
        object ResetForm : Intent()
        object ClearForm : Intent()
        object SelectCountry : Intent()
        object NoOp : Intent()
    }

    /**
     * isCitizenChangedFlag has no default, so every construction must set it, and isCitizen
     * defaults to true.
     */
    data class ViewState(
        val addressType: AddressType,
        val showNewTabStrings: Boolean = false,
        val showChineseIdImageCaptureView: Boolean = false,
        val showOldChineseIdInputField: Boolean = false,
        val isUpdate: Boolean = false,
        val isCitizen: Boolean = true,
        val isCitizenChangedFlag: Boolean,
        val citizenId: String = "",
        val fullName: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val streetAddress: String = "",
        val streetAddress2: String = "",
        val state: State? = null,
        val city: String = "",
        val postalCode: String = "",
        val phoneNumber: String = "",
        val showCitizenIdError: Boolean = false,
        val showFullNameError: Boolean = false,
        val showFamilyNameError: Boolean = false,
        val showGivenNameError: Boolean = false,
        val showStreetAddressError: Boolean = false,
        val showCityError: Boolean = false,
        val showProvinceError: Boolean = false,
        val showPostalCodeError: Boolean = false,
        val showPhoneNumberError: Boolean = false,
        val isZipCodeRequired: Boolean = false,
        val showImportDutiesDisclaimer: Boolean = false
    )

    /**
     * Sent through eventsSubject rather than held in the state, so each is delivered once to the
     * subscribers present at that moment.
     */
    sealed class Event {
        object Closed: Event()
        data class SaveAddressForm(val country: Country2?, val addressType: AddressType) : Event()
        object Finished: Event()
        object Dismissed: Event()
    }

    class Factory(
        private val component: AddressFormsSubcomponent,
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns what the component supplies, cast unchecked to T.
            // Callers must request the type that the component provides.
            return component.getChinaDetailController() as T
        }
    }
}
