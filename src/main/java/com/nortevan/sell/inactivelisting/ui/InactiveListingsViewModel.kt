/*
 * Keeps a ViewState of pending products that only the reducer changes, one Intent at a time.
 * transformIntents splits the incoming intents by type and sends four streams on to the reducer. A
 * LoadPendingItems intent starts a ProductCatalog request whose result comes back as a Loaded or
 * Error intent. SelectItem leaves the state alone and instead hands a ShowListing event to
 * intentSubject, which events() exposes to the UI.
 */
package com.nortevan.sell.inactivelisting.ui

import androidx.lifecycle.p1
import androidx.lifecycle.s1

import com.nortevan.flyknit.BaseViewModel
import com.nortevan.producttemplate.ProductCategory
import com.nortevan.producttemplate.ProductFilter
import com.nortevan.producttemplate.product.Product
import com.nortevan.producttemplate.ProductCatalog
import com.nortevan.sell.inactivelisting.AuctionsState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.i
import io.reactivex.subjects.a

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asObservable

import java.util.concurrent.Callable

/**
 * Pending items view model, responsible for transforming intents into view states and events.
 */
internal class InactiveListingsViewModel(
    val productCatalog: ProductCatalog
) : BaseViewModel<InactiveListingsViewModel.Intent, InactiveListingsViewModel.Event, InactiveListingsViewModel.ViewState>() {

    /**
     * Despite its name, this carries Event values, not intents; the SelectItem branch of
     * transformIntents is the only place the shown code puts values into it.
     */
    private val intentSubject = a.p0<Event>()

    /**
     * Loading starts as true, so the UI shows progress before the first catalog result arrives.
     */
    override val initialStateSupplier: Callable<ViewState> = Callable { ViewState(isLoading = true) }

    /**
     * Loaded replaces the list when isRefresh is set and appends otherwise: with 20 products held,
     * a 20-item page gives 40, while a refresh gives 20. RemoveItem drops every product with the
     * matching slug. Error keeps the current list. SelectItem reaches the else branch and leaves
     * the state unchanged.
     */
    override val reducer: (ViewState, Intent) -> ViewState = { state, intent ->
        when (intent) {
            is Intent.LoadPendingItems -> state.copy(isLoading = true)
            is Intent.Loaded -> state.copy(
                isLoading = false,
                pendingListings = if (intent.isRefresh) intent.pendingListings else state.pendingListings + intent.pendingListings
            )
            is Intent.Error -> state.copy(isLoading = false, error = intent.e)
            is Intent.RemoveItem -> state.copy(isLoading = false, pendingListings = state.pendingListings.filter { it.slug != intent.slug })
            is Intent.Reset -> {
                // Only the error is cleared; isLoading and the listings stay as they are.
                state.copy(error = null)
            }
            else -> state
        }
    }

    override fun events(): i<Event> = intentSubject.K()

    override fun transformIntents(obs: i<Intent>): i<Intent> {
        // Loaded and Error are not expected from the UI; inside this block they are built only by
        // the loading stream below.
        return obs.S { intentObs: i<Intent> ->
            val intentSelectItemStream: i<Intent> = intentObs
                .j { it.Q(Intent.SelectItem::class.java) }
                .v { intentSubject.b(Event.ShowListing(it.slug)) }.M { it }

            // Each LoadPendingItems turns into a catalog request for its page, and a failure is
            // converted into an Error intent for the reducer.
            val loadingProductsIntent = intentObs
                .j { it.Q(Intent.LoadPendingItems::class.java) }
                .A { intent ->
                    flow {
                        // The flow emits exactly one value, the pending products of all categories
                        // for the requested page.
                        emit(productCatalog.getProducts(ProductFilter.PENDING, ProductCategory.ALL, intent.page))
                    }.asObservable()
                        .M<Intent> { products -> Intent.Loaded(products.getProductItems(), isRefresh = intent.isRefresh) }
                        .R { error ->
                            Intent.Error(error)
                        }.O(AndroidSchedulers.mainThread())
                }

            val resetIntent: i<Intent> = intentObs
                .j { it.Q(Intent.Reset::class.java) }
                .M { it }

            val removeIntent = intentObs
                .j { it.Q(Intent.RemoveItem::class.java) }

            // These four streams are the only intents that reach the reducer.
            i.N(loadingProductsIntent, intentSelectItemStream, resetIntent, removeIntent.M { it })
        }
    }

    /**
     * Inactive listings view states.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val pendingListings: List<Product> = emptyList(),
        val morePendingListings: List<Product> = emptyList(),
        val error: Throwable? = null
    )

    /**
     * Inactive listings intents are actions initiated by the UI and reduced to transform the view state.
     */
    sealed class Intent {
        data class SelectItem(val slug: String) : Intent()
        /**
         * The page is passed straight to getProducts, and a load appends to the current list
         * unless isRefresh is true.
         */
        data class LoadPendingItems(val page: Int, val isRefresh: Boolean = false) : Intent()
        data class Loaded(val pendingListings: List<Product>, val isRefresh: Boolean) : Intent()
        data class Error(val e: Throwable) : Intent()
        data class RemoveItem(val slug: String) : Intent()
        object Reset : Intent()
    }

    /**
     * Pending items events are emitted by the view model for the UI to handle.
     */
    sealed class Event {
        data class ShowListing(val slug: String) : Event()
    }

    /**
     * View model factory.
     */
    class Factory(private val component: AuctionsState) : s1.d() {
        override fun <T : p1> create(modelClass: Class<T>): T {
            // Returns whatever AuctionsState supplies, cast to T without checking modelClass.
            return component.inactiveListingsViewModel() as T
        }
    }
}
