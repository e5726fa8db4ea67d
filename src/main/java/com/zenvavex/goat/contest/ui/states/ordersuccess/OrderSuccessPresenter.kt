/*
 * Loads the surprise drop and the reservation, writes their details into the screen state once,
 * then turns each view event into a coordinator call. bind starts one coroutine that fetches the
 * drop and then the reservation in sequence, updates the state under the state holder's mutex, and
 * only afterwards begins collecting events, so event handling waits for both loads. Because
 * coroutineScope waits for its children, bind stays suspended while that collection runs.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.contest.api.OrderReservationClient
import com.nortevan.contest.core.SurpriseDropRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class OrderSuccessPresenter(private val surpriseDropId: String,
                            private val reservationId: String,
                            private val coordinator: OrderSuccessCoordinator,
                            private val activeSurpriseDrop: SurpriseDropRepository,
                            private val analyticsLogger: AnalyticsListener,
                            private val apiClient: OrderReservationClient) : Presenter<OrderSuccessUiState, OrderSuccessEvent> {
    /**
     * Starts from a default state, so states has a non-null value before loading completes.
     */
    private val stateHolder = StateHolder(OrderSuccessUiState())
    override val states: StateFlow<OrderSuccessUiState?> = stateHolder.states

    override suspend fun bind(initialState: OrderSuccessUiState?, events: SharedFlow<OrderSuccessEvent>): Job = coroutineScope {
        launch {
            val surpriseDropData = activeSurpriseDrop.getActiveSurpriseDrop(surpriseDropId)!!
            // If either load throws, the coroutine ends before event collection starts.
            val orderReservationData = apiClient.getOrderReservation(reservationId)
            // Fill the current state with the loaded drop and reservation details
            stateHolder.mutex.withLock {
                // Holding the mutex keeps this read and emit from interleaving with other updates
                // to the same holder.
                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(current.withReservation(surpriseDropData.image_share_asset_url,
                        surpriseDropData.name.value, orderReservationData.reservation.size))
            }
            events.onEach { event ->
                when (event) {
                    // Handlers reuse the data loaded above, so no event triggers another fetch.
                    OrderSuccessEvent.Open -> coordinator.open(orderReservationData.reservation.order_number)
                    OrderSuccessEvent.Share -> coordinator.share(surpriseDropData.id, surpriseDropData.share_text,
                            surpriseDropData.share_link, surpriseDropData.image_share_asset_url,
                            surpriseDropData.video_share_asset_url, surpriseDropData.name.value)
                    OrderSuccessEvent.Close -> coordinator.close()
                }
            }.launchIn(this)
        }
    }
}
