/*
 * Turns onboarding view events into saved progress and coordinator navigation. bind starts
 * collecting events, then asks the coordinator for the username-and-location screen. Handlers that
 * record progress write it through the repository before they navigate. The state holder exposes a
 * flow seeded with an empty BFOnboardingState.
 */
package com.nortevan.blackfriday.onboarding

import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class BFOnboardingPresenter(
    private val coordinator: BFOnboardingCoordinator,
    private val onboardingRepository: BFOnboardingRepository,
    private val communityUsersRepository: CommunityUsersRepository,
) : Presenter<BFOnboardingState, BFOnboardingEvent> {
    private val stateHolder = StateHolder(BFOnboardingState())

    override val states: StateFlow<BFOnboardingState?> = stateHolder.states

    private fun handleEvents(scope: CoroutineScope, events: Flow<BFOnboardingEvent>) {
        // Events are handled one at a time, so a progress write finishes before the coordinator
        // navigates and before the next event is handled.
        events.onEach {
            when (it) {
                BFOnboardingEvent.OnTermsAccepted -> {
                    onboardingRepository.setOnboardingProgress(BFOnboardingProgress.TERMS_ACCEPTED)
                    coordinator.showUsernameAndLocation()
                }

                BFOnboardingEvent.OnUsernameAndLocationConfirmed -> coordinator.showAchievementsTicketsCount()
                BFOnboardingEvent.OnMaskSelected -> {
                    onboardingRepository.setOnboardingProgress(BFOnboardingProgress.FINISHED)
                    coordinator.showAchievementsTicketsCount()
                }
            }
        }.launchIn(scope)
    }

    private fun showInitialScreen() {
        coordinator.showUsernameAndLocation()
    }

    override suspend fun bind(
        initialState: BFOnboardingState?,
        events: SharedFlow<BFOnboardingEvent>,
    ): Job = coroutineScope {
        launch {
            handleEvents(this, events)
            showInitialScreen()
        }
    }
}
