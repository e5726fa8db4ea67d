/*
 * Validates a China address form, both field by field and all at once on save. saveAddress runs
 * every validator over the submitted intent. When the required set passes, it publishes a
 * SaveChineseAddressIntent on the subject that getIntents exposes and returns an empty stream.
 * Otherwise it returns one result that flags each field. Which fields are required depends on
 * isCitizen, and the citizen ID check is skipped while ChinaIdImagesEnabled is on.
 */
package com.zenvavex.goat.addressforms.domain.context

import com.zenvavex.goat.addressforms.domain.mappers.toAddress
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel
import com.zenvavex.goat.addressforms.ui.detail.china.validators.CityValidator
import com.zenvavex.goat.addressforms.ui.detail.china.validators.PostalCodeValidator
import com.zenvavex.goat.addressforms.ui.detail.china.validators.StateValidator
import com.zenvavex.goat.chinaid.ui.info.validators.CitizenIdValidator
import com.nortevan.address.forms.presentation.AddressFormIntent
import com.nortevan.address.forms.presentation.validators.FamilyNameValidator
import com.nortevan.address.forms.presentation.validators.FullNameValidator
import com.nortevan.address.forms.presentation.validators.GivenNameValidator
import com.nortevan.address.forms.presentation.validators.PhoneNumberValidator
import com.nortevan.address.forms.presentation.validators.StreetAddressValidator
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ChinaAddressFormsContext(
        private val chinaCitizenIdValidator: CitizenIdValidator,
        private val chinaFullNameValidator: FullNameValidator,
        private val chinaFamilyNameValidator: FamilyNameValidator,
        private val chinaGivenNameValidator: GivenNameValidator,
        private val chinaStreetAddressValidator: StreetAddressValidator,
        private val chinaCityValidator: CityValidator,
        private val chinaStateValidator: StateValidator,
        private val chinaPostalCodeValidator: PostalCodeValidator,
        private val chinaPhoneNumberValidator: PhoneNumberValidator,
        private val featureFlagManager: FeatureFlagManager
) {

    /**
     * Shared output for save-enable and save-address intents. It does not replay, so intents sent
     * before anyone subscribes to getIntents are lost.
     */
    private val intentSubject: PublishSubject<AddressFormIntent> = PublishSubject.create()

    fun getIntents(): Observable<AddressFormIntent> {
        return intentSubject
    }

    /**
     * Emits an EnableSaveIntent with the given flag to current subscribers of getIntents.
     */
    fun setSaveEnabled(enableSave: Boolean) {
        intentSubject.onNext(AddressFormIntent.EnableSaveIntent(enableSave))
    }

    /**
     * The checks sit inside flatMap, so they run on each subscription rather than when saveAddress
     * is called. Two subscribers would validate twice and could publish the address twice.
     */
    fun saveAddress(saveAddressIntent: ChinaAddressFormViewModel.Intent.SaveAddressIntent): Observable<ChinaAddressFormViewModel.Intent.SaveAddressValidation> {

        return Observable.just(saveAddressIntent)
                .flatMap { addAddressData ->
                    val country = saveAddressIntent.country
                    val isCitizen = saveAddressIntent.isCitizen
                    val citizenId = saveAddressIntent.citizenId
                    val fullName = saveAddressIntent.fullName
                    val familyName = saveAddressIntent.familyName
                    val givenName = saveAddressIntent.givenName
                    val streetAddress = saveAddressIntent.streetAddress1
                    val addressLine2 = saveAddressIntent.streetAddress2
                    val cityName = saveAddressIntent.city
                    val state = saveAddressIntent.state
                    val postalCode = saveAddressIntent.postalCode
                    val phoneNumber = saveAddressIntent.phoneNumber

                    // Only a null country fails this check; any non-null country passes.
                    val countryValid = country != null

                    // While ChinaIdImagesEnabled is on, the ID counts as valid whatever isCitizen
                    // or its contents are.
                    val citizenIdValid = if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.ChinaIdImagesEnabled)) {
                        true
                    } else {
                        chinaCitizenIdValidator.validateLength(isCitizen, citizenId)
                    }
                    val fullNameValid = chinaFullNameValidator.isValidFullName(fullName)
                    val familyNameValid = chinaFamilyNameValidator.isValidFamilyName(familyName)
                    val givenNameValid = chinaGivenNameValidator.isValidGivenName(givenName)
                    val streetAddressValid = chinaStreetAddressValidator.isValidStreetAddress(streetAddress)
                    val cityValid = chinaCityValidator.isCityValid(cityName)
                    // A null state reaches the validator as an empty string rather than null.
                    val stateValid = chinaStateValidator.isStateValid(state?.name ?: "")
                    val phoneValid = chinaPhoneNumberValidator.isValidPhoneNumber(phoneNumber)
                    val postalCodeValid = chinaPostalCodeValidator.isPostalCodeValid(postalCode)

                    // Citizens need the ID plus separate family and given names, while
                    // non-citizens need a full name instead. Both branches also need country,
                    // street, city, state, phone and postal code. For example, a citizen with an
                    // invalid full name but valid family and given names still passes, because
                    // this branch never reads fullNameValid.
                    val inputsValid = if (isCitizen) {
                        countryValid
                                && citizenIdValid
                                && familyNameValid
                                && givenNameValid
                                && streetAddressValid
                                && cityValid
                                && stateValid
                                && phoneValid
                                && postalCodeValid
                    } else {
                        countryValid
                                && fullNameValid
                                && streetAddressValid
                                && cityValid
                                && stateValid
                                && phoneValid
                                && postalCodeValid
                    }

                    // On success the address leaves through intentSubject, not the return value,
                    // so the caller gets an empty completion and must listen on getIntents for the
                    // save.
                    if (inputsValid) {

                        intentSubject.onNext(
                                AddressFormIntent.SaveChineseAddressIntent(
                                        addAddressData.toAddress()
                                )
                        )
                        return@flatMap Observable.empty<ChinaAddressFormViewModel.Intent.SaveAddressValidation>()
                    } else {

                        // One result carries every field's flag, so the UI can mark all bad fields
                        // at once. Flags the chosen branch ignored are still reported as computed,
                        // such as fullNameValid for a citizen.
                        return@flatMap Observable.just(
                                ChinaAddressFormViewModel.Intent.SaveAddressValidation(
                                        isCitizenIdValid = citizenIdValid,
                                        isFullNameValid = fullNameValid,
                                        isFamilyNameValid = familyNameValid,
                                        isGivenNameValid = givenNameValid,
                                        isStreetAddress1Valid = streetAddressValid,
                                        isProvinceValid = stateValid,
                                        isCityValid = cityValid,
                                        isPostalCodeValid = postalCodeValid,
                                        isPhoneNumberValid = phoneValid
                                )
                        )
                    }
                }
    }

    /**
     * Each per-field check wraps one validator call in a single-item Observable. Observable.just
     * takes an already computed value, so validation happens when the method is called, not on
     * subscription. Unlike saveAddress, this check ignores ChinaIdImagesEnabled and passes
     * isCitizen as shouldValidate.
     */
    fun validateCitizenId(isCitizen: Boolean, citizenId: String): Observable<Boolean> {
        return Observable.just(
                chinaCitizenIdValidator.validateLength(
                        shouldValidate = isCitizen,
                        citizenId = citizenId
                )
        )
    }

    /**
     * Checks only the full name, which saveAddress requires from non-citizens.
     */
    fun validateFullName(fullName: String): Observable<Boolean> {
        return Observable.just(
                chinaFullNameValidator.isValidFullName(fullName)
        )
    }

    /**
     * lastName is checked as the family name, the same check saveAddress requires from citizens.
     */
    fun validateFamilyName(lastName: String): Observable<Boolean> {
        return Observable.just(
                chinaFamilyNameValidator.isValidFamilyName(lastName)
        )
    }

    /**
     * firstName is checked as the given name, the same check saveAddress requires from citizens.
     */
    fun validateGivenName(firstName: String): Observable<Boolean> {
        return Observable.just(
                chinaGivenNameValidator.isValidGivenName(firstName)
        )
    }

    /**
     * Checks the first street line with the same validator saveAddress uses for streetAddress1.
     */
    fun validateStreetAddress(streetAddress: String): Observable<Boolean> {
        return Observable.just(
                chinaStreetAddressValidator.isValidStreetAddress(streetAddress)
        )
    }

    fun validateCity(city: String): Observable<Boolean> {
        return Observable.just(
                chinaCityValidator.isCityValid(city)
        )
    }

    fun validatePhoneNumber(phoneNumber: String): Observable<Boolean> {
        return Observable.just(
                chinaPhoneNumberValidator.isValidPhoneNumber(phoneNumber)
        )
    }

    /**
     * Takes the province as a plain string, whereas saveAddress passes state?.name to the same
     * validator.
     */
    fun validateState(province: String): Observable<Boolean> {
        return Observable.just(
                chinaStateValidator.isStateValid(province)
        )
    }

    /**
     * Applies the same postal code rule that saveAddress requires for both citizens and
     * non-citizens.
     */
    fun validatePostalCode(postalCode: String): Observable<Boolean> {
        return Observable.just(
                chinaPostalCodeValidator.isPostalCodeValid(postalCode)
        )
    }

}
