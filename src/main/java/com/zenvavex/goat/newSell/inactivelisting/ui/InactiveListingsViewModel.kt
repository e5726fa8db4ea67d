/*
 * Backs a screen that lists a user's pending products, using StateViewModel's intent, reducer and
 * event pattern. Intents arrive in bindIntents: load requests become API calls whose results
 * return as Loaded or Error intents, and a selection also emits a ShowListing event. getReducer
 * supplies ViewStateReducer, which maps a state and an intent to the next state, starting from a
 * loading state. Factory hands out the ViewModel held by the component instead of building one.
 */
package com.zenvavex.goat.newSell.inactivelisting.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.legacy.response.storage.StorageProductResponse
import com.zenvavex.goat.newSell.inactivelisting.InactiveListingsComponent
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class InactiveListingsViewModel(val apiClient: GoatApiClient) :
    StateViewModel<InactiveListingsViewModel.ViewState,
            InactiveListingsViewModel.Intent,
            InactiveListingsViewModel.Event>() {

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { createInitialState() }

    override fun getReducer(): (ViewState, Intent) -> ViewState = ViewStateReducer

    /**
     * A PublishSubject keeps no backlog, so a ShowListing emitted while nothing is subscribed is
     * lost; hide() lets callers read events but not push them.
     */
    private val eventsSubject = PublishSubject.create<Event>()

    override fun bindEvents(): Observable<Event> = eventsSubject.hide()

    /**
     * Starts as loading so the screen shows progress before the first result arrives.
     */
    private fun createInitialState(): ViewState = ViewState(isLoading = true)

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish shares one upstream subscription among the four ofType branches.
        // LoadPendingItems itself is not passed on; only the Loaded or Error it produces is.
        return obs.publish { sharedIntents ->
            Observable.mergeArray(
                sharedIntents.ofType(Intent.LoadPendingItems::class.java).flatMap {
                    // flatMap lets several page loads run at once, so their results can arrive out
                    // of order. onErrorReturn turns a failure into an Error intent, keeping the
                    // merged stream alive.
                    apiClient
                        .getUserPendingProducts(it.page)
                        .map<Intent> { response -> Intent.Loaded(response.products, it.isRefresh) }
                        .onErrorReturn { error -> Intent.Error(error) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                },
                sharedIntents.ofType(Intent.SelectItem::class.java).doOnNext { eventsSubject.onNext(Event.ShowListing(it.slug)) }.map<Intent> { it },
                sharedIntents.ofType(Intent.StopLoading::class.java).map { it },
                sharedIntents.ofType(Intent.RemoveItem::class.java).map { it }
            )
        }
    }

    sealed class Intent {
        data class LoadPendingItems(val page: Int, val isRefresh: Boolean) : Intent()
        data class Loaded(val pendingListings: List<StorageProductResponse.Product>, val isRefresh: Boolean) : Intent()
        data class RemoveItem(val slug: String) : Intent()
        data class SelectItem(val slug: String) : Intent()
        data class Error(val e: Throwable) : Intent()
        object StopLoading : Intent()
    }

    sealed class Event {
        data class ShowListing(val slug: String) : Event()
    }

    data class ViewState(
        val isLoading: Boolean = false,

        val pendingListings: List<StorageProductResponse.Product> = emptyList(),
        val morePendingListings: List<StorageProductResponse.Product> = emptyList(),

        val error: Throwable? = null
    )

    /**
     * Error keeps the listings already shown. RemoveItem drops every listing whose slug matches.
     */
    object ViewStateReducer : (ViewState, Intent) -> ViewState {
        override fun invoke(state: ViewState, intent: Intent): ViewState =
            when (intent) {
                // Only clears the error; the loading flag is left unchanged
                Intent.StopLoading -> state.copy(error = null)
                is Intent.Error -> state.copy(isLoading = false, error = intent.e)
                is Intent.LoadPendingItems -> state.copy(isLoading = true)
                is Intent.Loaded -> state.copy(
                    isLoading = false,
                    pendingListings = if (intent.isRefresh) {
                        // A refresh replaces the list: with [a, b] shown and [c] loaded, the
                        // result is [c].
                        intent.pendingListings
                    } else {
                        // Otherwise the page is appended, giving [a, b, c]; duplicates are not
                        // removed.
                        state.pendingListings + intent.pendingListings
                    }
                )
                is Intent.RemoveItem -> state.copy(
                    isLoading = false,
                    pendingListings =
                        state.pendingListings.filter { it.slug != intent.slug }
                )
                else -> state
            }
    }

    class Factory(private val component: InactiveListingsComponent) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked and modelClass is ignored, so the requested class must match the
         * component's uiComponent.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.uiComponent as T
    }
}
