/*
 * Turns the given Purchase protos into LastSaleState rows, publishes them through a StateHolder,
 * and forwards GoBack events to the coordinator. bind starts loading and event collection as
 * sibling coroutines, and coroutineScope keeps bind suspended until both finish or are cancelled.
 * Loading runs on the IO dispatcher and builds rows only after the first selected currency
 * arrives. Every state change goes through updateState, which does its read and write under the
 * holder's mutex.
 */
package com.nortevan.offers.lastsale

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.utils.formatDollars
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.offers.OffersEvent
import com.nortevan.offers.OffersViewContract
import com.nortevan.protos.buying.offers_data.api.v1.Purchase
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import java.util.Date
import java.util.Locale

class LastSaleStore(
    private val purchases: List<Purchase>?,
    private val coordinator: OffersViewContract,
    private val currenciesRepository: CurrencyRepository,
    private val dispatchers: DispatcherProvider
) : Presenter<LastSaleState, OffersEvent> {

    private val stateHolder: StateHolder<LastSaleState> = StateHolder(LastSaleState())

    override val states: StateFlow<LastSaleState?> = stateHolder.states

    override suspend fun bind(
        initialState: LastSaleState?,
        events: SharedFlow<OffersEvent>
    ): Job = coroutineScope {
        // Runs alongside event collection, so GoBack is handled even while loading still waits for
        // a currency.
        launch { loadPurchases() }
        events.onEach { if (it is OffersEvent.GoBack) coordinator.goBack() }
            .launchIn(this)
    }

    private suspend fun loadPurchases() {
        withContext(dispatchers.ioDispatcher) {
            // Waits for the first selected currency before the prices are built.
            currenciesRepository.observeSelectedCurrency().awaitFirst()

            updateState {
                // A null purchase list stays null. A missing price becomes an empty string.
                // Duration is the milliseconds since purchased_at; for example, a purchase 90
                // seconds ago gives 90000. durationPresentation keeps its empty default.
                it.withPurchases(
                    purchases?.map { data ->
                        LastSaleState.PriceDataItem(
                            data.type,
                            data.size_option.presentation.uppercase(Locale.ROOT),
                            data.price_cents?.amount_usd_cents?.let { amount ->
                                formatDollars(amount)
                            } ?: "",
                            data.location,
                            data.purchased_at
                                ?.let { Date().time - Instant.ofEpochSecond(it.seconds, it.nanos.toLong()).toEpochMilli() }
                        )
                    }
                )
            }
        }
    }

    private suspend fun updateState(body: (LastSaleState) -> LastSaleState) {
        stateHolder.mutex.withLock {
            // The holder starts with a non-null LastSaleState. If the state were null,
            // requireNotNull would throw IllegalArgumentException.
            val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(body(value))
        }
    }

}
