/*
 * Validates main address form input and publishes form events; field checks wrap validator results
 * in Rx streams, and saveAddress checks every field at once, either returning the failed flags or
 * pushing a save intent read through getIntents. Postal code and state checks read the country in
 * AddressItemStore, so saveCountry or saveCountryAsync must run first.
 */
package com.zenvavex.goat.addressforms.domain.context

import com.zenvavex.goat.addressforms.domain.mappers.toAddressModel
import com.zenvavex.goat.addressforms.ui.country.interactor.CountryRulesInteractor
import com.zenvavex.goat.addressforms.ui.country.rules.CountryRules
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel
import com.zenvavex.goat.addressforms.ui.detail.main.validators.CityValidator
import com.zenvavex.goat.addressforms.ui.detail.main.validators.PostalCodeValidator
import com.zenvavex.goat.addressforms.ui.detail.main.validators.StreetValidator
import com.zenvavex.goat.countries.models.isStateOptionalForCountry
import com.zenvavex.goat.states.StatesLoader
import com.zenvavex.goat.validator.NameValidator
import com.zenvavex.goat.validator.PhoneValidator
import com.nortevan.address.Country2
import com.nortevan.address.State
import com.nortevan.address.forms.presentation.AddressFormIntent
import io.reactivex.Observable
import io.reactivex.Single

class AddressFormInteractor(
        private val mainAddressItemDomainCache: AddressItemStore,
        private val nameValidator: NameValidator,
        private val phoneNumberValidator: PhoneValidator,
        private val postalCodeValidator: PostalCodeValidator,
        private val streetAddressValidator: StreetValidator,
        private val cityValidator: CityValidator,
        private val countryRulesInteractor: CountryRulesInteractor,
        private val statesListInteractor: StatesLoader
) {

    /**
     * Has no replay: a getIntents subscriber sees only intents pushed after it subscribed.
     */
    private val intentSubject = io.reactivex.subjects.PublishSubject.create<AddressFormIntent>()

    /**
     * The validator runs when this is called, not on subscription, because Observable.just takes a
     * computed value; validateCity, validateName and validatePhoneNumber behave the same.
     */
    fun validateStreetAddress(streetAddress: String) = Observable.just(
            streetAddressValidator.isValid(streetAddress))

    fun emitEnableSave(enableSave: Boolean) {
        intentSubject.onNext(AddressFormIntent.EnableSaveIntent(enableSave))
    }

    fun getCountryRules(countryIsoCode: String): Observable<CountryRules> =
            countryRulesInteractor.getCountryRules(countryIsoCode)

    fun getStates(countryIsoCode: String) = statesListInteractor.getStatesForCountry(countryIsoCode)

    fun getIntents(): Observable<AddressFormIntent> = intentSubject

    fun saveAddress(saveAddressIntent: MainAddressFormViewModel.Intent.SaveAddressIntent)
            : Observable<MainAddressFormViewModel.Intent.SaveAddressValidation> {

        // just plus flatMap defers the checks until subscription; on failure one
        // SaveAddressValidation carrying every flag is emitted, and on success nothing is emitted
        // and the stream completes.
        return Observable.just(saveAddressIntent).flatMap { addAddressData ->

            val (country, name, streetAddress1, _, city, state, postalCode, phoneNumber, stateOptional) = addAddressData

            val nameValid = nameValidator.isFullName(name)

            val streetAddressValid = streetAddressValidator.isValid(streetAddress1)

            val cityValid = cityValidator.isValid(city)

            // Passes when the caller marks the state optional or a state is chosen; stateOptional
            // false with state null fails.
            val taxesValid = stateOptional || state != null

            val phoneValid = phoneNumberValidator.isValidPhone(phoneNumber)

            // A null country counts as requiring a postal code, so with no country an empty or
            // null code fails; only isZipRequired false skips the check.
            val postalCodeValid = if (country?.isZipRequired != false) {
                postalCode != null && postalCode.isNotEmpty()
            } else {
                true
            }

            if (!nameValid || !phoneValid || !postalCodeValid || !streetAddressValid
                    || !cityValid || !taxesValid) {
                Observable.just(MainAddressFormViewModel.Intent.SaveAddressValidation(
                        isFullNameValid = nameValid,
                        isStreetAddress1Valid = streetAddressValid,
                        isCityValid = cityValid,
                        isPostalCodeValid = postalCodeValid,
                        isPhoneNumberValid = phoneValid,
                        isStateValid = taxesValid
                ))
            } else {
                // Success is signalled only here, so callers must listen to getIntents to get the
                // mapped address model.
                intentSubject.onNext(AddressFormIntent.SaveMainAddressIntent(addAddressData.toAddressModel()))

                Observable.empty()
            }

        }
    }

    fun saveCountry(country: Country2) {
        // Keeps every other entered field and replaces only the country.
        mainAddressItemDomainCache.setAddressItem(mainAddressItemDomainCache.getAddressItem()
                .copy(country = country))
    }

    fun saveCountryAsync(country: Country2): io.reactivex.Completable {
        return io.reactivex.Completable.fromAction {
            saveCountry(country)
        }
    }

    fun validateCity(city: String) = Observable.just(cityValidator.isValid(city))

    fun validateName(fullName: String) = Observable.just(nameValidator.isFullName(fullName))

    fun validatePhoneNumber(phoneNumber: String): Observable<Boolean> {
        return Observable.just(phoneNumberValidator.isValidPhone(phoneNumber))
    }

    /**
     * The stored item is read at call time, while the validator runs on subscription against that
     * item's country.
     */
    fun validatePostalCode(postalCode: String): Observable<Boolean> =
            Observable.just(mainAddressItemDomainCache.getAddressItem()).flatMap { mainAddressItem ->
                Observable.fromCallable {
                    postalCodeValidator.isPostalCodeValid(
                            mainAddressItem.country, postalCode)
                }
            }

    /**
     * Needs a country in the store: without one the !! throws and the Single errors instead of
     * returning false.
     */
    fun checkStateValid(state: State?, isFieldOptional: Boolean): Single<Boolean> =
            Single.fromCallable {
                // Valid when the field is optional, the country needs no state, or a state is chosen
                val country = mainAddressItemDomainCache.getAddressItem().country!!
                isFieldOptional || country.isoCode.isStateOptionalForCountry() || state != null
            }

}
