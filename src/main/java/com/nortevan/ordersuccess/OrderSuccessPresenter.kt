/*
 * Loads the drop and the reservation on bind and writes the display name, media and size line into
 * state under a lock. It then turns each screen event into one coordinator call built from the
 * loaded data.
 */
package com.nortevan.ordersuccess

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.utils.StringUtils
import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.dropflow.toMediaSource
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.orderreservation.OrderReservationReader
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class OrderSuccessPresenter @Inject constructor(
  @Named("DropId")  private val dropId: String,
  @Named("ReservationId") private val reservationId: String,
  private val coordinator: OrderSuccessCoordinator,
  private val activeDropFetcher: ActiveDropFetcher,
  private val orderReservationFetcher: OrderReservationReader,
  private val analyticsLogger: AnalyticsListener
) : Presenter<OrderSuccessState, OrderSuccessEvent> {

  private val stateStore = StateHolder(OrderSuccessState())

  override val states: StateFlow<OrderSuccessState?> = stateStore.states

  // Loads the drop and the reservation, publishes the state, then handles events
  override suspend fun bind(
    initialState: OrderSuccessState?,
    events: SharedFlow<OrderSuccessEvent>
  ): Job {

    // coroutineScope returns only after the launched coroutine and its event collector finish, so
    // bind stays suspended until they are cancelled; if a load throws, the exception is rethrown
    // from here.
    return coroutineScope {
      launch {

        // The two loads run one after the other, and events are collected only after both finish;
        // events emitted earlier reach the collector only if the SharedFlow replays them.
        val activeDrop = activeDropFetcher.getUserDropUnsafe(dropId)
        val orderReservationData = orderReservationFetcher.getReservation(reservationId)

        stateStore.mutex.withLock {
          // The holder starts from a non-null OrderSuccessState(), so this throws
          // IllegalArgumentException only if something else has set the value to null.
          val currentState = requireNotNull(stateStore.mutableState.value) { "Cannot update a null state" }
          // getOrNull(0) yields null for an empty or null asset list instead of throwing. For a
          // size description D and a formatted size F, the size line reads "Size D F".
          stateStore.mutableState.emit(
            currentState.copy(
              mediaDisplay = activeDrop.productAssets?.getOrNull(0).toMediaSource(),
              name = activeDrop.name.orEmpty(),
              size = "Size ${activeDrop.sizeDescription} ${StringUtils.formatSize(orderReservationData.reservation.size)}"
            )
          )
        }

        // launchIn(this) makes the collector a child of the launched job, so cancelling the Job
        // that bind returns ends event handling.
        events
          .onEach { event ->
            when (event) {
              OrderSuccessEvent.CloseEvent -> {
                coordinator.onClose()
              }
              OrderSuccessEvent.ShareEvent -> {
                // Nullable share fields become empty strings, except the video URL, which the
                // coordinator accepts as null.
                coordinator.shareOrder(
                  activeDrop.id, activeDrop.shareText.orEmpty(),
                  activeDrop.shareLink.orEmpty(), activeDrop.imageShareAssetUrl.orEmpty(),
                  activeDrop.videoShareAssetUrl, activeDrop.productTemplateSlug.orEmpty()
                )
              }
              OrderSuccessEvent.OrderNumberEvent -> {
                coordinator.showOrderNumber(orderReservationData.reservation.order_number)
              }
            }
          }
          .launchIn(this)
      }
    }
  }
}
