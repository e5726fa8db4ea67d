package com.zenvavex.goat.seller.onboarding.ui.address.manual

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.seller.onboarding.interactor.ReturnAddressInteractor
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.seller.onboarding.phone.PhoneNumberStore
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualViewState.ViewStateReducer
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualViewState.ViewStateReducer.Address1ValidUpdate
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualViewState.ViewStateReducer.CityValidUpdate
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualViewState.ViewStateReducer.PostalCodeValidUpdate
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualViewState.ViewStateReducer.ProvinceValidUpdate
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualViewState.ViewStateReducer.Reset
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualViewState.ViewStateReducer.SubmittingUpdate
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualViewState.ViewStateReducer.ValidationErrors
import com.nortevan.address.Country2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class AddressManualPresenter(
        private val country: Country2,
        private val addressUpdateInteractor: ReturnAddressInteractor,
        private val phoneNumberManager: PhoneNumberStore
) : GoatStateReducingPresenter<AddressManualView, AddressManualViewState, ViewStateReducer>() {

    override fun getInitialStateCallable() = Callable { createInitialState() }

    /**
     * Per-field checks only test for non-empty text and ignore isZipRequired. The submit check
     * below is the one that relaxes province and postal code.
     */
    private fun createAddress1Changes(): Observable<ViewStateReducer> = intent(AddressManualView::address1Changes)
            .map { Address1ValidUpdate(it.address1.isNotEmpty()) }

    private fun createCityChanges(): Observable<ViewStateReducer> = intent(AddressManualView::cityChanges)
            .map { CityValidUpdate(it.city.isNotEmpty()) }

    private fun createPostalCodeChanges(): Observable<ViewStateReducer> = intent(AddressManualView::postalCodeChanges)
            .map { PostalCodeValidUpdate(it.postalCode.isNotEmpty()) }

    private fun createProvinceChanges(): Observable<ViewStateReducer> = intent(AddressManualView::provinceChanges)
            .map { ProvinceValidUpdate(it.province.isNotEmpty()) }

    private fun createSubmitChanges(): Observable<ViewStateReducer> = intent(AddressManualView::submits)
            .flatMap { event ->
                val address1Valid = event.addressLine1.isNotEmpty()
                val cityValid = event.city.isNotEmpty()
                // When a zip is not required, province and postal code always pass, and the
                // province is still sent as typed, even if empty.
                val provinceValid =
                        if (!country.isZipRequired) true else event.province.isNotEmpty()
                val postalCodeValid =
                        if (!country.isZipRequired) true else event.postalCode.isNotEmpty()

                // Countries without postal codes get a placeholder zip
                val zip = if (!country.isZipRequired) "00000" else event.postalCode

                if (address1Valid && cityValid && provinceValid && postalCodeValid) {
                    // Submitting assumes a phone number was stored earlier. A null throws here,
                    // outside the onErrorReturn below, so it ends the submit stream instead of
                    // showing the error dialog.
                    val phoneNumber = requireNotNull(phoneNumberManager.phoneNumber) { "Phone number cannot be null" }
                    // Emits SubmittingUpdate first, then Reset on both success and failure. A
                    // failure shows the error dialog and is then swallowed, so later submits still
                    // run.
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
                                view?.onNavigationEvent(
                                        AddressManualView.ManualInputEffect.NoEffect)
                            }
                            .doOnError {
                                view?.onNavigationEvent(
                                        AddressManualView.ManualInputEffect.ErrorDialog(
                                                it))
                            }
                            .onErrorReturn { Reset }
                            .startWith(SubmittingUpdate)
                } else {
                    Observable.just<ViewStateReducer>(
                            ValidationErrors(
                                    address1Valid,
                                    cityValid,
                                    provinceValid,
                                    postalCodeValid
                            )
                    )
                }
            }

    /**
     * The second flag is true only for an exact match on the name "United States".
     */
    private fun createInitialState() = AddressManualViewState(country.name,
            country.name == "United States", country.isZipRequired)

    override fun createViewStateObservable(): Observable<ViewStateReducer> {
        val observables = listOf(createAddress1Changes(),
                createCityChanges(),
                createProvinceChanges(),
                createPostalCodeChanges(),
                createSubmitChanges())
        // Reducers from all fields and from submit are applied in the order they are emitted.
        return Observable
                .merge(observables)
    }
}
