/*
 * Turns the view's three intent streams into partial state changes, starting from a state that
 * holds the constructor's address. A fetch intent calls updateAddress on that address and emits
 * LoadingPartial first, then either the returned address or an Error. An update intent reads the
 * stored phone number and the latest state's address and submits them with the apt/unit. On
 * success it emits SubmittedPartial and asks the view to navigate back. Clear-error intents only
 * clear the error.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.map

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.seller.onboarding.interactor.AddressUpdater
import com.zenvavex.goat.seller.onboarding.interactor.ReturnAddressInteractor
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.seller.onboarding.phone.PhoneNumberStore
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapView.AddressMapNavigation.BackNavigation
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapViewState.AddressMapPartial
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapViewState.AddressMapPartial.Address
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapViewState.AddressMapPartial.ClearErrorPartial
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapViewState.AddressMapPartial.Error
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapViewState.AddressMapPartial.LoadingPartial
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapViewState.AddressMapPartial.NoOpPartial
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapViewState.AddressMapPartial.SubmittedPartial
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapViewState.AddressMapPartial.SubmittingPartial
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

/**
 * Presenter for the address map screen. The places details interactor is invoked to fetch address
 * details, and the address is then updated with the entered apt/unit.
 */
class AddressMapPresenter(
    private val address: AddressDMO,
    private val googlePlacesDetailsInteractor: AddressUpdater,
    private val phoneNumberManager: PhoneNumberStore,
    private val addressUpdateInteractor: ReturnAddressInteractor
) : GoatStateReducingPresenter<AddressMapView, AddressMapViewState, AddressMapPartial>() {

    /**
     * Each call builds a new state with both flags false and no error, so the screen always starts
     * from the injected address.
     */
    private val initialStateCallable = Callable { AddressMapViewState(address = address) }

    override fun getInitialStateCallable(): Callable<AddressMapViewState> = initialStateCallable

    override fun createViewStateObservable(): Observable<AddressMapPartial> {
        // merge passes partials on in arrival order from all three streams, and the filter keeps
        // NoOpPartial from ever reaching the state.
        return Observable.merge(
            createFetchAddressObservable(),
            createUpdateAddressObservable(),
            createClearErrorObservable()
        ).filter { it != NoOpPartial }
    }

    private fun createClearErrorObservable(): Observable<AddressMapPartial> {
        return intent(AddressMapView::clearErrorIntents)
            .map<AddressMapPartial> { ClearErrorPartial }
    }

    private fun createFetchAddressObservable(): Observable<AddressMapPartial> {
        // flatMap starts a separate request for every fetch intent without cancelling earlier
        // ones, so two quick intents produce two Loading/result pairs.
        return intent(AddressMapView::fetchAddressIntents).flatMap {
            // Fetches from the constructor's address, not the state's. onErrorReturn turns a
            // failure into an Error partial so the merged stream keeps running, and startWith
            // makes LoadingPartial arrive before any result.
            googlePlacesDetailsInteractor.updateAddress(address)
                .map<AddressMapPartial> { Address(it) }
                .onErrorReturn { Error(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(LoadingPartial)
        }
    }

    private fun createUpdateAddressObservable(): Observable<AddressMapPartial> {
        // Precondition: a phone number must already be stored. Otherwise this throws
        // IllegalArgumentException inside the flatMap mapper, outside the reach of the inner
        // onErrorReturn.
        return intent(AddressMapView::updateAddressIntents).flatMap { intent ->
            val phoneNumber = phoneNumberManager.phoneNumber
                ?: throw IllegalArgumentException("Phone number cannot be null")
            // Submits viewState's address, which after a successful fetch is the fetched one, and
            // requires viewState to be non-null. The emitted order is SubmittingPartial, then
            // SubmittedPartial with BackNavigation sent to the view, or SubmittingPartial then
            // Error.
            addressUpdateInteractor.updateReturnAddress(
                viewState!!.address, intent.aptUnit,
                phoneNumber
            )
                .map<AddressMapPartial> { SubmittedPartial }
                .doOnNext { view?.onNavigationEvent(BackNavigation) }
                .onErrorReturn { Error(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(SubmittingPartial)
        }
    }
}
