/*
 * Runs the modal where the user commits achievement tickets toward unlocking the item named by id,
 * either a drop or an auction depending on unlockSectionType. bind starts collecting UI events and
 * then fills the state with one TicketsModel per ticket type. Add and subtract events are first
 * checked against the current state and then rewritten through updateTicket, while Enter calls the
 * matching unlock endpoint and switches the state to submitted or to error. Every change goes
 * through the single StateHolder, and the adjustment marker on all models is cleared before each
 * new change so only the latest one is flagged.
 */
package com.nortevan.blackfriday.modal

import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.achievementtickets.AchievementTicketCount
import com.nortevan.achievementtickets.AchievementTicketsService
import com.nortevan.auction.AuctionUnlockWatcher
import com.nortevan.auction.UnlockAuctionRequester
import com.nortevan.auction.toUserAuction
import com.nortevan.blackfriday.drops.UnlockDropTicketsInteractor
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.presentation.modal.TicketAdjustment
import com.nortevan.presentation.modal.TicketsModel
import com.nortevan.utils.core.Result2
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UnlockTicketsPresenter @AssistedInject constructor(
    @Assisted private val coordinator: UnlockTicketsCoordinator,
    @Assisted private val id: String,
    @Assisted private val entryTickets: List<AchievementTicketCount>,
    @Assisted private val unlockSectionType: String,
    private val dispatchers: DispatcherProvider,
    private val unlockDropTicketsInteractor: UnlockDropTicketsInteractor,
    private val unlockAuctionRequester: UnlockAuctionRequester,
    private val achievementTicketsRepository: AchievementTicketsService,
    private val auctionUnlockWatcher: AuctionUnlockWatcher,
) : Presenter<UnlockTicketsState, UnlockTicketsEvent> {

    /**
     * ticketModels stays empty until loadInitialData succeeds, and it stays empty if that load
     * fails.
     */
    private val _states = StateHolder(
        UnlockTicketsState(ticketsSubmitted = false, errorVisible = false, ticketModels = emptyList())
    )
    override val states: StateFlow<UnlockTicketsState?>
        get() = _states.states

    override suspend fun bind(
        initialState: UnlockTicketsState?,
        events: SharedFlow<UnlockTicketsEvent>,
    ): Job = coroutineScope {
        // launchIn returns without suspending, so event collection is already started in this
        // scope before loadInitialData runs.
        launch {
            handleEvents(scope = this, events = events)
            loadInitialData()
        }
    }

    private fun handleEvents(
        scope: CoroutineScope,
        events: Flow<UnlockTicketsEvent>,
    ) {
        // A single collector handles the events, so each suspending handler, including the unlock
        // request on Enter, finishes before the next event is taken.
        events
            .onEach { event ->
                when (event) {
                    is UnlockTicketsEvent.TicketsAdded -> whenAdditionAllowed(event.ticketType) {
                        // Moves num tickets from available to entered. For example, with available
                        // 3, entered 1, required 2 and num 1, the result is available 2 and
                        // entered 2, and any further add is then refused because entered equals
                        // required.
                        _states.update { state ->
                            state.copy(
                                errorVisible = false,
                                ticketModels = updateTicket(
                                    ticketModels = state.ticketModels,
                                    type = event.ticketType,
                                    update = { model ->
                                        model.copy(
                                            available = model.available - event.num,
                                            enteredTickets = model.enteredTickets + event.num,
                                            event = TicketAdjustment.ADDITION,
                                        )
                                    }
                                ),
                            )
                        }
                    }

                    is UnlockTicketsEvent.TicketSubtracted -> whenSubtractionAllowed(event.ticketsType) {
                        // Reverses an addition. It is only allowed while entered exceeds
                        // committed, which loadInitialData always sets to 0.
                        _states.update { state ->
                            state.copy(
                                errorVisible = false,
                                ticketModels = updateTicket(
                                    ticketModels = state.ticketModels,
                                    type = event.ticketsType,
                                    update = { model ->
                                        model.copy(
                                            available = model.available + event.num,
                                            enteredTickets = model.enteredTickets - event.num,
                                            event = TicketAdjustment.SUBTRACTION,
                                        )
                                    }
                                ),
                            )
                        }
                    }

                    UnlockTicketsEvent.Enter -> {
                        // Clears the previous error and every adjustment marker before the unlock
                        // request, so a retry starts without the old error showing.
                        _states.update { state ->
                            state.copy(
                                errorVisible = false,
                                ticketModels = resetTicketsGlow(state.ticketModels),
                            )
                        }

                        // Any section type other than "DROP" takes the auction path.
                        val result = if (unlockSectionType != DROP_SECTION) {
                            unlockAuctionRequester.unlock(id).let { result ->
                                if (result is Result2.Success) {
                                    // The watcher is told only when the response converts to a
                                    // user auction; a Success whose conversion gives null still
                                    // counts as unlocked.
                                    result.data.data.toUserAuction()?.let {
                                        auctionUnlockWatcher.auctionUnlocked(it)
                                    }
                                }
                                result is Result2.Success
                            }
                        } else {
                            // For drops only success or failure matters, and the response body is
                            // ignored.
                            unlockDropTicketsInteractor.unlock(id) is Result2.Success
                        }
                        // Calls updateStateUnlocked to apply the outcome.
                        updateStateUnlocked(isSuccess = result)
                    }

                    // Navigation is delegated to the coordinator; these events do not change the
                    // state.
                    UnlockTicketsEvent.Submitted -> coordinator.onUnlockTicketsSubmitted()

                    UnlockTicketsEvent.Back -> coordinator.goBack()
                }
            }
            .launchIn(scope)
    }

    private suspend fun loadInitialData() {
        try {
            // The two service calls run one after the other, and a failure in either one skips the
            // whole state update.
            val types = achievementTicketsRepository.getTicketTypes()
            val userTickets = achievementTicketsRepository.getTicketCounts()

            _states.update { state ->
                state.copy(
                    ticketModels = withContext(dispatchers.defaultDispatcher) {
                        // Builds one model per known ticket type. For example, with entry tickets
                        // GOLD 2, user counts GOLD 5 and SILVER 1, and types GOLD and SILVER, the
                        // result is GOLD with available 5, required 2 and input allowed, and
                        // SILVER with available 1, required 0 and input not allowed.
                        types.map { ticketType ->
                            val requiredQuantity = entryTickets.firstOrNull { it.type == ticketType.type }?.count
                                ?: 0
                            TicketsModel(
                                available = userTickets.firstOrNull { it.type == ticketType.type }?.count
                                    ?: 0,
                                committed = 0,
                                type = ticketType.type,
                                image = ticketType.ticketAssetUrl,
                                inputAllowed = requiredQuantity != 0,
                                event = TicketAdjustment.NONE,
                                requiredTicketsQuantity = requiredQuantity,
                            )
                        }
                    }
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; every other Throwable is
            // swallowed.
            throw e
        } catch (e: Throwable) {
            // Loading failures leave the current state unchanged
        }
    }

    /**
     * Sets each model's event to NONE so no ticket shows an addition or subtraction marker.
     */
    private fun resetTicketsGlow(ticketModels: List<TicketsModel>): List<TicketsModel> {
        return ticketModels.map { it.copy(event = TicketAdjustment.NONE) }
    }

    /**
     * On success, input is locked on every ticket and the submitted flag is set. On failure, only
     * the error flag is raised, and the entered tickets are kept so Enter can be tried again.
     */
    private suspend fun updateStateUnlocked(isSuccess: Boolean) {
        _states.update { state ->
            if (isSuccess) {
                state.copy(
                    ticketsSubmitted = true,
                    ticketModels = state.ticketModels.map { ticketModels ->
                        ticketModels.copy(
                            inputAllowed = false,
                            event = TicketAdjustment.NONE
                        )
                    }
                )
            } else {
                state.copy(errorVisible = true)
            }
        }
    }

    /**
     * Works on a copy of the list with all markers cleared, and replaces only the first model
     * whose type matches.
     */
    private suspend fun updateTicket(
        ticketModels: List<TicketsModel>,
        type: AchievementTicket.TicketType,
        update: (TicketsModel) -> TicketsModel,
    ): List<TicketsModel> {
        return withContext(dispatchers.defaultDispatcher) {
            resetTicketsGlow(ticketModels).toMutableList().apply {
                val index = indexOfFirst { it.type == type }
                this[index] = update(this[index])
            }
        }
    }

    /**
     * Checks against the latest state snapshot before running action. The required quantity counts
     * as 0 when it is absent, which blocks every addition for that type.
     */
    private suspend fun whenAdditionAllowed(
        type: AchievementTicket.TicketType,
        action: suspend () -> Unit
    ) {
        _states.value?.let { states ->
            val ticketModel = states.ticketModels.first { it.type == type }
            if (ticketModel.available > 0 && ticketModel.enteredTickets < ticketModel.requiredTicketsQuantity ?: 0) {
                action()
            }
        }
    }

    /**
     * The lower bound is committed, so a user cannot subtract below what has already been
     * committed.
     */
    private suspend fun whenSubtractionAllowed(
        type: AchievementTicket.TicketType,
        action: suspend () -> Unit
    ) {
        _states.value?.let { states ->
            val ticketModel = states.ticketModels.first { it.type == type }
            if (ticketModel.enteredTickets > ticketModel.committed) {
                action()
            }
        }
    }

    /**
     * Creates presenters with the runtime values: coordinator, item id, section type and the
     * required entry tickets.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            coordinator: UnlockTicketsCoordinator,
            id: String,
            unlockSectionType: String,
            entryTickets: List<AchievementTicketCount>,
        ): UnlockTicketsPresenter
    }

    companion object {

        /**
         * The section type that selects the drop unlock path instead of the auction path.
         */
        private const val DROP_SECTION = "DROP"
    }
}
