/*
 * Keeps one CampaignState for the campaign screen, starting as loading with the constructor's tab,
 * host country and history. bind first launches a single update that clears the loading flag when
 * a tab was supplied. It then collects events: participant clicks go to the coordinator, and pause
 * events set the pause flag. Every state change goes through updateState, which runs them one at a
 * time under the holder's mutex.
 */
package com.nortevan.blackfriday.campaign

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.schedule.BFScheduleTab
import com.nortevan.schedule.ParticipantsHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class CampaignPresenter(
    private val coordinator: CampaignCoordinator,
    private val tab: BFScheduleTab?,
    private val defaultHostCountry: String,
    private val participantsHistory: ParticipantsHistory?,
) : Presenter<CampaignState, CampaignEvent> {
    override suspend fun bind(
        initialState: CampaignState?,
        events: SharedFlow<CampaignEvent>
    ): Job = coroutineScope {
        launch {
            // With a null tab no update runs here, so isLoading stays true from the initial state.
            tab?.let {
                // Copying the current state keeps fields such as shouldPauseParticipantsView that
                // an event may already have set.
                updateState { currentState ->
                    currentState.copy(
                        isLoading = false,
                        tab = tab,
                        defaultHostCountry = defaultHostCountry,
                        participantsHistory = participantsHistory,
                    )
                }
            }
        }

        events.onEach {
            when (it) {
                is CampaignEvent.ParticipantClicked -> coordinator.participantClicked(it.participantsUserData)
                is CampaignEvent.OnPauseParticipantsView -> {
                    // Only the pause flag changes here, so loading and tab values set by the
                    // launch above are kept.
                    updateState { state ->
                        state.copy(
                            shouldPauseParticipantsView = it.isPause
                        )
                    }
                }
            }
        }.launchIn(this)
    }

    private val stateHolder: StateHolder<CampaignState> =
        StateHolder(
            CampaignState(
                defaultHostCountry = defaultHostCountry,
                isLoading = true,
                tab = tab,
                participantsHistory = participantsHistory,
            )
        )
    override val states: StateFlow<CampaignState?> = stateHolder.states

    // Applies the block to the current state under the holder's lock and emits the result.
    suspend fun updateState(block: (CampaignState) -> CampaignState) {
        stateHolder.mutex.withLock {
            // The holder starts with a non-null CampaignState, so this check only fails if
            // something else sets the state to null.
            val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(block(value))
        }
    }
}
