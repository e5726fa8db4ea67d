/*
 * Turns the address list screen's user events into state changes for the state-reducing base
 * class, starting from an empty AddressListViewState. Load, select, add, delete and dialog streams
 * are merged, and any NoChange result is dropped before it reaches the state. Selecting or adding
 * an address only sends a navigation event. Loading and deleting call the use cases and emit the
 * new list or an Error on the main thread. Deleting reads the current view state, so a list must
 * already be loaded.
 */
package com.zenvavex.goat.checkout.ui.address.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.CheckoutException
import com.zenvavex.goat.checkout.domain.address.AddressListUseCase
import com.zenvavex.goat.checkout.domain.address.DeleteAddressUseCase
import com.zenvavex.goat.checkout.ui.CheckoutUiEvent
import com.zenvavex.goat.checkout.ui.address.list.AddressListViewState.AddressListChange
import com.zenvavex.goat.checkout.ui.address.list.AddressListViewState.AddressListChange.Addresses
import com.zenvavex.goat.checkout.ui.address.list.AddressListViewState.AddressListChange.Error
import com.zenvavex.goat.checkout.ui.address.list.AddressListViewState.AddressListChange.LoadingFinished
import com.zenvavex.goat.checkout.ui.address.list.AddressListViewState.AddressListChange.LoadingStarted
import com.zenvavex.goat.checkout.ui.address.list.AddressListViewState.AddressListChange.NoChange
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.view.DialogIntent
import com.nortevan.analytics.checkoutShippingAddressDelete
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

@Suppress("MaxLineLength")
class AddressListPresenter(
    private val productTemplateSlug: String,
    private val initialAddressId: Int,
    private val addressDisplayOrder: List<AddressType>,
    private val hasUserLinkedFromSettings: Boolean,
    private val listInteractor: AddressListUseCase,
    private val deleteInteractor: DeleteAddressUseCase
) : GoatStateReducingPresenter<AddressListView, AddressListViewState, AddressListChange>() {

    /**
     * Built once and returned on every request, but each call still produces a new empty state.
     */
    private val initialStateCallable: Callable<AddressListViewState> = Callable { createInitialState() }

    private fun addAddressIntent(): Observable<AddressListChange> = intent { it.addAddressStream() }
    /**
     * Adding an address dismisses this screen. The NoChange result is filtered out later, so the
     * state never changes. An upstream error becomes a single Error and ends this stream.
     */
    private fun AddressListView.addAddressStream(): Observable<AddressListChange> =
        addAddressEvents()
            .doOnNext { onNavigationEvent(CheckoutUiEvent.Dismiss) }
            .map<AddressListChange> { NoChange() }
            .onErrorReturn { t -> Error(t) }

    private fun selectAddressIntent(): Observable<AddressListChange> = intent { it.selectAddressStream() }
    /**
     * Sends the chosen address to navigation with the flag set to true, and leaves the state
     * unchanged.
     */
    private fun AddressListView.selectAddressStream(): Observable<AddressListChange> =
        selectAddressEvents()
            .doOnNext { onNavigationEvent(CheckoutUiEvent.AddressSelected(it.address, true)) }
            .map<AddressListChange> { NoChange() }
            .onErrorReturn { t -> Error(t) }

    private fun deleteAddressIntent(): Observable<AddressListChange> = intent { it.deleteAddressStream() }
    private fun AddressListView.deleteAddressStream(): Observable<AddressListChange> =
        deleteAddressEvents()
            .doOnNext {
                // Logged on every delete tap, before the primary-address check, so rejected
                // attempts are counted too.
                logAnalyticsEvent(
                    checkoutShippingAddressDelete(
                        productTemplateSlug = productTemplateSlug,
                        productId = ""
                    )
                )
            }
            .flatMap { ev ->
                val theirAddressId = viewState!!.addresses!![0].id
                // theirAddressId is the first address in the current state, which needs a loaded,
                // non-empty list. Example: with the list [7, 9], deleting 9 always proceeds, while
                // deleting 7 proceeds only when hasUserLinkedFromSettings is true.
                val yourAddressId = ev.address.id
                // The first listed address may only be deleted when the user came from settings
                if (theirAddressId != yourAddressId || hasUserLinkedFromSettings) {
                    // Emits LoadingStarted first. After the delete completes, it refetches the
                    // list with the same default id and filters, then emits Addresses or Error.
                    // Errors are caught inside the flatMap, so later deletes still run.
                    deleteInteractor.deleteAddress(yourAddressId)
                        .andThen(listInteractor.getAddresses(
                            defaultAddressId = initialAddressId,
                            typeFilters = addressDisplayOrder,
                            true
                        ))
                        .map<AddressListChange> { Addresses(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn { t -> Error(t) }
                        .startWith(LoadingStarted())
                } else {
                    // A rejected delete emits one Error, with no LoadingStarted and no use case
                    // call.
                    Observable.just<AddressListChange>(Error(CheckoutException.CannotDeletePrimaryAddress))
                }
            }

    private fun loadAddressesIntent(): Observable<AddressListChange> = intent { it.loadAddressesStream() }
    private fun AddressListView.loadAddressesStream(): Observable<AddressListChange> =
        loadAddressesEvents()
            .flatMap {
                // Every load event fetches again. The error is caught per fetch, so one failure
                // does not stop later loads. No LoadingStarted is emitted here.
                listInteractor.getAddresses(
                    defaultAddressId = initialAddressId,
                    typeFilters = addressDisplayOrder,
                    true
                )
                    .map<AddressListChange> { Addresses(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn { t -> Error(t) }
            }

    /**
     * Each dialog intent, whatever its kind, is turned into LoadingFinished.
     */
    private fun mapLceEvents(it: Observable<DialogIntent>): Observable<AddressListChange> =
        it.map<AddressListChange> { LoadingFinished }

    private fun createInitialState(): AddressListViewState = AddressListViewState()

    override fun createViewStateObservable(): Observable<AddressListChange> {
        // The merge interleaves results in arrival order, and the filter keeps NoChange results
        // out of the state.
        return Observable.mergeArray(
            createLCEIntent(::mapLceEvents),
            loadAddressesIntent(),
            selectAddressIntent(),
            addAddressIntent(),
            deleteAddressIntent(),
        ).filter { it !is NoChange }
    }

    override fun getInitialStateCallable(): Callable<AddressListViewState> = initialStateCallable

}
