/*
 * Routes the user into the Black Friday flow and exposes a loading flag as state. `bind` runs
 * `showInitialScreen` once and then handles events: Reload repeats that routing, and
 * OnOnboardingFinished checks the contest schedule. Routing sends users with no cached user to
 * authentication, users who finished onboarding to the live screen and everyone else to
 * onboarding. All navigation goes through the coordinator, and this presenter only decides which
 * call to make.
 */
package com.nortevan.blackfriday.base

import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.blackfriday.onboarding.BFOnboardingProgress
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.schedule.BFScheduleFetcher
import com.nortevan.schedule.ContestProgress
import com.nortevan.schedule.getContestProgress
import com.nortevan.spaces.SpaceInfoSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class BaseBlackFridayPresenter(
    private val coordinator: BaseBlackFridayCoordinator,
    private val isFromDeepLink: Boolean,
    private val dispatchers: DispatcherProvider,
    private val userCache: UserCache,
    private val spacesShareVideoRequester: SpaceInfoSource,
    private val onboardingRepository: BFOnboardingRepository,
    private val communityUsersRepository: CommunityUsersRepository,
    private val scheduleFetcher: BFScheduleFetcher,
) : Presenter<BaseBlackFridayState, BaseBlackFridayEvent> {

    /**
     * State starts as loading, and `showInitialScreen` is the only place that changes it.
     */
    private val stateHolder = StateHolder(initialState = BaseBlackFridayState(isLoading = true))
    override val states: StateFlow<BaseBlackFridayState?> = stateHolder.states

    private suspend fun isContestStarted(): Boolean {
        try {
            val contestSchedule = scheduleFetcher.fetchBFSchedule()
            val startTime = contestSchedule.startTime
            // With no start time the progress is Unknown, which is not InProgress, so a schedule
            // with a null `startTime` gives false.
            val progress = startTime?.let { getContestProgress(startTime, contestSchedule.endTime) } ?: ContestProgress.Unknown()

            return progress is ContestProgress.InProgress
        } catch (e: Exception) {
            // Cancellation must propagate; any other failure means the contest is treated as not started
            if (e is CancellationException) {
                throw e
            }

            return false
        }
    }

    internal suspend fun onOnboardingFinished() {
        if (isContestStarted()) {
            coordinator.showBlackFridayLive(isFromDeepLink = isFromDeepLink)
        } else {
            coordinator.closeOnboarding()
        }
    }

    internal suspend fun showInitialScreen() {
        val cachedUser = userCache.read()

        if (cachedUser == null) {
            coordinator.onAuthNeeded()
            return
        }

        // `first()` reads just the current progress value and stops collecting, so later changes
        // do not reroute the user.
        val progress = onboardingRepository.getOnboardingProgress().first()

        if (progress == BFOnboardingProgress.FINISHED) {
            coordinator.showBlackFridayLive(isFromDeepLink = isFromDeepLink)
        } else {
            coordinator.showOnboarding()
        }

        // This is reached only when a user is cached, because the auth branch returns early and
        // leaves `isLoading` true.
        updateState { it.copy(isLoading = false) }
    }

    private suspend fun updateState(update: (BaseBlackFridayState) -> BaseBlackFridayState) {
        // The mutex keeps the read and the emit together, so the initial launch and a Reload event
        // running at the same time cannot overwrite each other's update.
        stateHolder.mutex.withLock {
            // This throws if the state is ever null, so callers rely on the non-null initial state
            // set above.
            val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(update(currentState))
        }
    }

    override suspend fun bind(
        initialState: BaseBlackFridayState?,
        events: SharedFlow<BaseBlackFridayEvent>
    ): Job = coroutineScope {
        // The initial routing runs in its own coroutine, so event collection starts without
        // waiting for it.
        launch {
            showInitialScreen()
        }

        // Each event is handled inside the collector, one at a time and in order, so a slow
        // schedule fetch delays the events after it.
        events.onEach { event ->
            when (event) {
                is BaseBlackFridayEvent.Reload -> {
                    showInitialScreen()
                }
                BaseBlackFridayEvent.OnOnboardingFinished -> {
                    onOnboardingFinished()
                }
            }
        }.launchIn(this)
    }
}
