/*
 * Drives a manual return-address form: each field's input intent becomes a validity reducer, and
 * the submit intent either reports field errors or sends the address to the interactor. All intent
 * streams are merged into one reducer stream, which the base presenter folds into the view state,
 * starting from a state built from the country. A valid submit emits SubmittingUpdate, then Reset,
 * and sends a Done navigation event. A failed update shows an error dialog and also resets. A
 * valid submit needs a phone number already held by the store.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.manual

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.seller.onboarding.interactor.ReturnAddressInteractor
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.seller.onboarding.phone.PhoneNumberStore
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualInputViewState.ViewStateReducer
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualInputViewState.ViewStateReducer.IsReturnAddress1Valid
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualInputViewState.ViewStateReducer.IsCityValid
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualInputViewState.ViewStateReducer.IsPostalCodeValid
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualInputViewState.ViewStateReducer.IsProvinceValid
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualInputViewState.ViewStateReducer.Reset
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualInputViewState.ViewStateReducer.SubmittingUpdate
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualInputViewState.ViewStateReducer.Errors
import com.nortevan.address.Country2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

/**
 * The country decides whether province and postal code are checked, and supplies the display name
 * and ISO code.
 */
class AddressManualPresenter(
        private val country: Country2,
        private val addressUpdateInteractor: ReturnAddressInteractor,
        private val phoneNumberManager: PhoneNumberStore
) : GoatStateReducingPresenter<AddressManualInputView, AddressManualInputViewState, ViewStateReducer>() {

    override fun getInitialStateCallable() = Callable { createInitialState() }

    /**
     * Field checks only test for non-empty text, so whitespace-only input counts as valid.
     */
    private fun createAddress1Changes(): Observable<ViewStateReducer> = intent(AddressManualInputView::address1Changes)
            .map { IsReturnAddress1Valid(it.address1.isNotEmpty()) }

    private fun createCityChanges(): Observable<ViewStateReducer> = intent(AddressManualInputView::cityChanges)
            .map { IsCityValid(it.city.isNotEmpty()) }

    private fun createPostalCodeChanges(): Observable<ViewStateReducer> = intent(AddressManualInputView::postalCodeChanges)
            .map { IsPostalCodeValid(it.postalCode.isNotEmpty()) }

    private fun createProvinceChanges(): Observable<ViewStateReducer> = intent(AddressManualInputView::provinceChanges)
            .map { IsProvinceValid(it.province.isNotEmpty()) }

    private fun createSubmitChanges(): Observable<ViewStateReducer> = intent(AddressManualInputView::submits)
            .flatMap { event ->
                val address1Valid = event.addressLine1.isNotEmpty()
                val cityValid = event.city.isNotEmpty()
                // When the country needs no zip, province and postal code always pass, even if
                // empty, e.g. province "" with isZipRequired false gives true.
                val provinceValid =
                        if (!country.isZipRequired) true else event.province.isNotEmpty()
                val postalCodeValid =
                        if (!country.isZipRequired) true else event.postalCode.isNotEmpty()

                // Countries without postal codes get a placeholder zip
                val zip = if (!country.isZipRequired) "00000" else event.postalCode

                if (address1Valid && cityValid && provinceValid && postalCodeValid) {
                    // This runs only after every check passes. A missing number throws
                    // IllegalArgumentException from inside flatMap, outside the onErrorReturn of
                    // the update chain below.
                    val phoneNumber = requireNotNull(phoneNumberManager.phoneNumber) { "Phone number cannot be null" }
                    // startWith puts SubmittingUpdate ahead of anything the update emits. Results
                    // are mapped to Reset and moved to the main thread before the view callbacks
                    // run. An error becomes Reset after the dialog event, so the submit stream
                    // keeps accepting later submits.
                    addressUpdateInteractor.updateReturnAddress(
                            AddressDMO(
                                    primaryText = event.addressLine1,
                                    city = event.city,
                                    state = event.province,
                                    zip = zip,
                                    countryCode = country.isoCode
                            ),
                            event.addressLine2,
                            phoneNumber
                    )
                            .map<ViewStateReducer>({ Reset })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext {
                                // If no view is attached, view is null and the navigation event is
                                // dropped.
                                view?.onNavigationEvent(
                                        AddressManualInputView.AddressManualInputEffect.Done)
                            }
                            .doOnError {
                                view?.onNavigationEvent(
                                        AddressManualInputView.AddressManualInputEffect.ErrorDialog(
                                                it))
                            }
                            .onErrorReturn { Reset }
                            .startWith(SubmittingUpdate)
                } else {
                    // All four flags are sent together so every invalid field can be marked at
                    // once, e.g. only the city empty gives Errors(true, false, true, true).
                    Observable.just<ViewStateReducer>(
                            Errors(
                                    address1Valid,
                                    cityValid,
                                    provinceValid,
                                    postalCodeValid
                            )
                    )
                }
            }

    /**
     * The second flag is true only when the name is exactly "United States". The third mirrors
     * isZipRequired.
     */
    private fun createInitialState() = AddressManualInputViewState(country.name,
            country.name == "United States", country.isZipRequired)

    override fun createViewStateObservable(): Observable<ViewStateReducer> {
        val observables = listOf(createAddress1Changes(),
                createCityChanges(),
                createProvinceChanges(),
                createPostalCodeChanges(),
                createSubmitChanges())
        // merge forwards reducers in arrival order, with no ordering between fields.
        return Observable
                .merge(observables)
    }
}
