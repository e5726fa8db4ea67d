package com.nortevan.calendar.presentation

import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.interactor.WantedProductIds
import com.nortevan.calendar.core.CalendarPageSource
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.sync.withLock

/**
 * Holds the calendar's product list and refresh flag, and routes each UI event either to the
 * listener or to a state update; every state change copies the current state under the holder's
 * mutex.
 */
class CalendarPresenter(
    private val releaseProductsFetcher: CalendarPageSource,
    private val coordinator: CalendarListener,
    private val userCache: UserCache,
    private val wantedProductsInteractor: WantedProductIds,
    private val dispatchers: DispatcherProvider,
) : Presenter<CalendarState, CalendarEvent> {
    /**
     * Seeded with a default CalendarState, which the requireNotNull checks below expect to find.
     */
    private val stateHolder = StateHolder(CalendarState())
    override val states: StateFlow<CalendarState?> = stateHolder.states

    override suspend fun bind(
        initialState: CalendarState?,
        events: SharedFlow<CalendarEvent>
    ): Job = coroutineScope {
        // Page 0 loads alongside event collection, so a LoadMore can finish first; loadFirstPage
        // then replaces those products instead of appending to them.
        launch { loadFirstPage() }
        events.onEach { event ->
            when (event) {
                is CalendarEvent.ProductClicked -> coordinator.onProductClicked(event.product)
                // Dismiss only re-syncs the isWantedByUser flags and changes nothing else.
                CalendarEvent.Dismiss -> updateWantedFlags()
                CalendarEvent.Refresh -> setLoading()
                is CalendarEvent.LoadMore -> loadPage(event.page)
                is CalendarEvent.WantClicked -> {
                    // With a cached user, the want action goes to the coordinator; without one,
                    // only the product is opened by its slug.
                    if (userCache.read() != null) {
                        coordinator.onWantClicked(event.productSlug, event.productId)
                    } else {
                        coordinator.openProduct(event.productSlug)
                    }
                }
            }
        }.launchIn(this)
    }

    private suspend fun loadPage(page: Int) {
        // A failed request appends an empty page.
        val response = try {
            releaseProductsFetcher.loadPage(page)
        } catch (e: Exception) {
            emptyList()
        }
        // The lock is taken after the request, and the product list is read again inside it; for
        // example, 20 held products plus a 20-item page give 40.
        stateHolder.mutex.withLock {
            // Throws IllegalArgumentException if the held state has become null.
            val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                currentState.copy(products = stateHolder.value?.products.orEmpty() + response)
            )
        }
    }

    private suspend fun loadFirstPage() {
        val response = try {
            releaseProductsFetcher.loadPage(0)
        } catch (e: Exception) {
            emptyList()
        }
        stateHolder.mutex.withLock {
            val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            // Clears the flag set by setLoading even when the request failed and the list becomes
            // empty.
            stateHolder.mutableState.emit(currentState.copy(isRefreshing = false, products = response))
        }
    }

    private fun CoroutineScope.setLoading() {
        // The isRefreshing flag is emitted before loadFirstPage runs in the same coroutine, so a
        // refresh always shows true before page 0 replaces the list.
        launch(dispatchers.defaultDispatcher) {
            stateHolder.mutex.withLock {
                val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(currentState.copy(isRefreshing = true))
            }
            loadFirstPage()
        }
    }

    private fun CoroutineScope.updateWantedFlags() {
        // Skipped entirely when no user is cached.
        if (userCache.read() == null)
            return
        launch(dispatchers.defaultDispatcher) {
            // Uses only the first emitted set of wanted ids.
            val wantedProductIds = wantedProductsInteractor.getWantedProducts().awaitFirst()
            val currentProducts = stateHolder.value?.products
            if (currentProducts.isNullOrEmpty()) return@launch
            val updated = currentProducts.map { product ->
                val isWanted = wantedProductIds.contains(product.id)
                // Unchanged products keep their instance; a product whose id is now in the set but
                // whose flag is false becomes a copy with true.
                if (product.isWantedByUser == isWanted) product else product.copy(isWantedByUser = isWanted)
            }
            stateHolder.mutex.withLock {
                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(current.copy(products = updated))
            }
        }
    }
}
