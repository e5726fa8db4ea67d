/*
 * Drives the Black Friday terms screen. bind starts one coroutine that subscribes to UI events and
 * then fetches the schedule to fill the state with the terms asset. Agreeing joins the campaign
 * and then notifies the coordinator, while the link and close events go straight to the
 * coordinator. Each state change copies the current StateHolder value under its mutex. Network
 * work sets loading to true before and false after, and failures other than cancellation go to the
 * coordinator as an error message.
 */
package com.nortevan.blackfriday.onboarding.terms

import com.nortevan.communityusers.CampaignKind
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.schedule.BFScheduleFetcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class BFTermsPresenter(
    private val coordinator: BFTermsCoordinator,
    private val communityUsersRepository: CommunityUsersRepository,
    private val scheduleFetcher: BFScheduleFetcher
) : Presenter<BFTermsState, BFTermsEvent> {

    private val stateHolder = StateHolder(BFTermsState())

    override val states: StateFlow<BFTermsState?> = stateHolder.states

    override suspend fun bind(
        initialState: BFTermsState?,
        events: SharedFlow<BFTermsEvent>
    ): Job {
        return coroutineScope {
            launch {
                // handleEvents returns right after launching the collector, so the schedule load
                // starts without waiting for any event.
                handleEvents(events)
                loadInitialData()
            }
        }
    }

    fun CoroutineScope.handleEvents(events: Flow<BFTermsEvent>) {
        events.onEach { event ->
            when (event) {
                BFTermsEvent.OnAgreeClick -> {
                    // Ignore the click while a request is still running
                    if (stateHolder.value?.loading == true) return@onEach
                    // The campaign is joined before the coordinator is told, so a failed join
                    // skips the acceptance callback and shows an error instead.
                    withLoadingAndErrorHandling {
                        communityUsersRepository.joinCampaign(CampaignKind.BLACK_FRIDAY_2022)
                        coordinator.onBFTermsAndConditionsAccepted()
                    }
                }
                BFTermsEvent.OnBFRulesLinkClick -> coordinator.openBFRules()
                BFTermsEvent.OnCloseClick -> coordinator.close()
            }
        }.launchIn(this)
    }

    suspend fun loadInitialData() = withLoadingAndErrorHandling {
        val schedule = scheduleFetcher.fetchBFSchedule()

        // Reading and emitting under the mutex stops a concurrent setLoadingState from overwriting
        // dataLoaded or brandMediaAsset with a stale copy.
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                state.copy(
                    dataLoaded = true,
                    brandMediaAsset = schedule.acceptTermsAsset
                )
            )
        }
    }

    private suspend fun setLoadingState(loading: Boolean) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(state.copy(loading = loading))
        }
    }

    private inline fun withErrorHandling(block: () -> Unit) {
        try {
            block()
        } catch (exception: Exception) {
            // Cancellation is rethrown so that cancelling the scope stops the work instead of
            // showing an error.
            if (exception is CancellationException) throw exception
            coordinator.showErrorMessage(exception)
        }
    }

    private suspend inline fun withLoading(block: () -> Unit) {
        setLoadingState(loading = true)
        try {
            block()
        } finally {
            setLoadingState(loading = false)
        }
    }

    /**
     * Loading wraps error handling, so the error message is shown while loading is still true.
     */
    private suspend inline fun withLoadingAndErrorHandling(block: () -> Unit) {
        withLoading {
            withErrorHandling {
                block()
            }
        }
    }
}
