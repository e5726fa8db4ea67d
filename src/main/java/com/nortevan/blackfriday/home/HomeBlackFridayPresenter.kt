/*
 * Drives the Black Friday contest home screen. UI events, stored onboarding progress and login
 * changes become updates to one HomeBlackFridayState, or become navigation calls on the
 * coordinator. bind starts the event handler and the onboarding and user observers inside one
 * child coroutine, then loads schedule and profile data. The contest button's effect depends on
 * contestState, which ContestProgressState.toState recomputes from contest progress and onboarding
 * progress whenever either changes. Network work runs inside withLoadingAndErrorHandling, which
 * sets isLoading around it and passes failures other than cancellation to the coordinator.
 */
package com.nortevan.blackfriday.home

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.repo.cache.UserCache
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.analytics.contestAgreeAndPlayTap
import com.nortevan.analytics.contestEnterTap
import com.nortevan.analytics.contestHowToTap
import com.nortevan.analytics.contestRegisterTap
import com.nortevan.analytics.contestShareTap
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.blackfriday.onboarding.BFOnboardingProgress
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository
import com.nortevan.communityusers.CampaignKind
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.BFSchedule
import com.nortevan.schedule.BFScheduleFetcher
import com.nortevan.schedule.ContestProgress
import com.nortevan.schedule.getContestProgress
import com.nortevan.schedule.refreshed
import com.nortevan.share.ShareContentType
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

internal class HomeBlackFridayPresenter(
    private val coordinator: HomeBlackFridayCoordinator,
    private val scheduleFetcher: BFScheduleFetcher,
    private val onboardingRepository: BFOnboardingRepository,
    private val communityUsersRepository: CommunityUsersRepository,
    private val userCache: UserCache,
    private val analyticsLogger: AnalyticsListener
) : Presenter<HomeBlackFridayState, HomeBlackFridayEvent> {

    /**
     * Starts from a default state. Every change goes through updateState, so collectors of states
     * see each update.
     */
    private val stateHolder = StateHolder(HomeBlackFridayState())
    override val states = stateHolder.states

    /**
     * getContestDayString uses this zone both for today's date and for each daily entry's start,
     * so the two day numbers are comparable.
     */
    private val pacificZoneId = ZoneId.of("US/Pacific")

    internal fun CoroutineScope.handleEvents(events: Flow<HomeBlackFridayEvent>) {
        // A single collector runs the events in order. A suspending branch, such as acceptTerms or
        // reading the entered flag, delays the events after it.
        events.onEach { event ->
            when (event) {
                is HomeBlackFridayEvent.EnterBlackFridayClicked -> {
                    // With no cached user, the branch ends after onAuthNeeded, and no contest
                    // action or analytics runs.
                    userCache.read() ?: return@onEach coordinator.onAuthNeeded()

                    when (event.contestState) {
                        // Joins the campaign and stores TERMS_ACCEPTED. observeOnboardingState
                        // then sees the new progress and recomputes contestState.
                        ContestProgressState.INITIAL, ContestProgressState.BF_READY_USER_NOT -> {
                            analyticsLogger.track(contestRegisterTap())

                            acceptTerms()
                        }
                        ContestProgressState.INITIAL_TERMS_ACCEPTED -> {
                            coordinator.registerUser()
                        }
                        ContestProgressState.BF_READY -> {
                            // The flag is read before it is set, so contestAgreeAndPlayTap is
                            // tracked only on the first entry. contestEnterTap is tracked on every
                            // entry.
                            val userAlreadyEnteredBf = onboardingRepository.getUserAlreadyEnteredBf()
                                .first()

                            if (!userAlreadyEnteredBf) {
                                analyticsLogger.track(contestAgreeAndPlayTap())
                            }

                            onboardingRepository.setUserAlreadyEnteredBf()
                            analyticsLogger.track(contestEnterTap())

                            coordinator.onEnterBlackFridayClicked()
                        }
                        ContestProgressState.BF_READY_USER_CAN_PREREGISTER -> {
                            coordinator.registerUser()
                        }
                        else -> {}
                    }
                }
                HomeBlackFridayEvent.HowToClicked -> {
                    // Getting the day string fetches the schedule again, so the how-to navigation
                    // waits for that fetch.
                    analyticsLogger.track(contestHowToTap(contestDay = getContestDayString(), location = "BFHome"))
                    coordinator.onHowTo()
                }
                is HomeBlackFridayEvent.AutoEnterBlackFriday -> {
                    // Runs in its own child coroutine, so waiting for dataLoaded does not block
                    // the event collector.
                    launch { enterBlackFridayWhenDataLoadedIfCan(destination = event.destination) }
                }
                HomeBlackFridayEvent.CountdownIsOver -> {
                    // The progress refresh and contestState are computed in one update, so the two
                    // fields change together. FINISHED counts as both onboarded and terms
                    // accepted, and any value other than NOT_STARTED counts as terms accepted.
                    val onboardingProgress = onboardingRepository.getOnboardingProgress().first()
                    stateHolder.updateState {
                        val refreshedProgress = contestProgress.refreshed()

                        copy(
                            contestProgress = refreshedProgress,
                            contestState = ContestProgressState.toState(
                                contestProgress = refreshedProgress,
                                onboarded = onboardingProgress == BFOnboardingProgress.FINISHED,
                                termsAccepted = onboardingProgress != BFOnboardingProgress.NOT_STARTED,
                            )
                        )
                    }
                }
                HomeBlackFridayEvent.ShareClicked -> {
                    analyticsLogger.track(contestShareTap(contestDay = getContestDayString(), location = "BFHome"))
                    // Analytics is tracked even when nothing is shared. The share is skipped if
                    // the state is null or the schedule had no share asset.
                    stateHolder.value?.shareContentType?.let { coordinator.onShare(it) }
                }
                HomeBlackFridayEvent.TermsClicked -> {
                    coordinator.onTermsAndConditionsClicked()
                }
                else -> {}
            }
        }.launchIn(this)
    }

    /**
     * Waits for the first loaded state, then navigates to the destination only for
     * INITIAL_TERMS_ACCEPTED or BF_READY_USER_CAN_PREREGISTER. Any other state does nothing.
     */
    private suspend fun enterBlackFridayWhenDataLoadedIfCan(destination: BlackFridayDestination) {
        coroutineScope {
            launch {
                // coroutineScope returns only after this child finishes, so this call
                // suspends until a non-null state with dataLoaded is emitted.
                val state = states.filterNotNull().first { it.dataLoaded }

                when (state.contestState) {
                    ContestProgressState.INITIAL_TERMS_ACCEPTED,
                    ContestProgressState.BF_READY_USER_CAN_PREREGISTER -> {
                        coordinator.onEnterBlackFridayClicked(destination)
                    }
                    else -> {}
                }
            }
        }
    }

    internal fun CoroutineScope.observeOnboardingState() {
        // Keeps contestState in step with stored onboarding progress and reuses the
        // contestProgress already in the state. distinctUntilChanged skips repeated progress
        // values.
        onboardingRepository.getOnboardingProgress()
            .distinctUntilChanged()
            .onEach { onboardingProgress ->
                stateHolder.updateState {
                    copy(
                        contestState = ContestProgressState.toState(
                            contestProgress = contestProgress,
                            onboarded = onboardingProgress == BFOnboardingProgress.FINISHED,
                            termsAccepted = onboardingProgress != BFOnboardingProgress.NOT_STARTED,
                        )
                    )
                }
            }
            .launchIn(this)
    }

    internal fun CoroutineScope.observeUser() {
        // The first emission is skipped; bind already loads the initial data
        userCache.asObservable().asFlow()
            .drop(1)
            .distinctUntilChanged()
            .onEach {
                // A login reloads everything, including a forced profile refresh. A logout asks
                // for authentication, and other results are ignored.
                if (it is UserResult.LoggedIn) {
                    loadInitialData()
                } else if (it == UserResult.LoggedOut) {
                    coordinator.onAuthNeeded()
                }
            }
            .launchIn(this)
    }

    /**
     * The observers are launched as extension calls on the launched child's scope. Because
     * coroutineScope waits for its children, bind stays suspended while those collectors run. They
     * start before loadInitialData suspends, so events and onboarding changes during the first
     * load are still handled.
     */
    override suspend fun bind(
        initialState: HomeBlackFridayState?,
        events: SharedFlow<HomeBlackFridayEvent>
    ) = coroutineScope {
        launch {
            handleEvents(events)
            observeOnboardingState()
            observeUser()

            loadInitialData()
        }
    }

    /**
     * If any step throws, the final update is skipped, dataLoaded keeps its earlier value, and the
     * coordinator shows the error. A pending auto-enter then keeps waiting.
     */
    internal suspend fun loadInitialData() = withLoadingAndErrorHandling {
        val schedule = scheduleFetcher.fetchBFSchedule()

        // Without a cached user, this gives false and makes no profile request. A null
        // onboardingCompleted also counts as false.
        val userHasFinishedOnboarding = userCache.read()?.let {
            communityUsersRepository.refreshProfile(forceRefresh = true)
                .onboardingCompleted == true
        } ?: false

        if (userHasFinishedOnboarding) {
            // Only a completed server profile writes FINISHED locally. An incomplete profile
            // leaves the stored progress as it is.
            onboardingRepository.setOnboardingProgress(BFOnboardingProgress.FINISHED)
        }
        val termsAccepted = areTermsAccepted()

        // A schedule without a startTime gives ContestProgress.Unknown, whatever its endTime is.
        val progress = schedule.startTime?.let { getContestProgress(it, schedule.endTime) }
            ?: ContestProgress.Unknown()

        val contestProgressState = ContestProgressState.toState(
            contestProgress = progress,
            onboarded = userHasFinishedOnboarding,
            termsAccepted = termsAccepted
        )

        // dataLoaded = true in this update is what releases enterBlackFridayWhenDataLoadedIfCan.
        stateHolder.updateState {
            copy(
                contestProgress = progress,
                contestState = contestProgressState,
                mediaAsset = schedule.homeFeedAsset,
                dataLoaded = true,
                shareContentType = schedule.getShareContentType()
            )
        }
    }

    private fun BFSchedule.getShareContentType(): ShareContentType? {
        // No share asset means no share content. The asset's type decides which URL is filled, and
        // the other URL is an empty string.
        val asset = shareAsset ?: return null

        return ShareContentType(
            id = asset.id.toString(),
            shareItemType = ShareItemType.SHARE_ITEM_TYPE_CAMPAIGN,
            shareType = ShareType.SHARE_TYPE_NORMAL,
            shareText = shareText,
            shareLink = shareLinkUrl,
            imageUrl = (asset as? BFMediaAsset.PictureAsset)?.url ?: "",
            videoUrl = (asset as? BFMediaAsset.VideoAsset)?.url ?: ""
        )
    }

    private suspend fun acceptTerms() = withLoadingAndErrorHandling {
        // The local progress is stored only if the join returns without throwing. A failure skips
        // it and shows an error.
        communityUsersRepository.joinCampaign(CampaignKind.BLACK_FRIDAY_2023)
        onboardingRepository.setOnboardingProgress(BFOnboardingProgress.TERMS_ACCEPTED)
    }

    private suspend fun areTermsAccepted(): Boolean {
        try {
            // A locally stored TERMS_ACCEPTED answers without a network call. FINISHED does not
            // match, so it still checks the profile.
            val onboardingProgress = onboardingRepository.getOnboardingProgress().first()

            if (onboardingProgress == BFOnboardingProgress.TERMS_ACCEPTED) {
                return true
            }

            val refreshedProfile = communityUsersRepository.refreshProfile(forceRefresh = false)
            // The profile may come from cache, because forceRefresh is false. Terms count as
            // accepted when the campaign is in campaignsJoined.
            val termsAccepted = refreshedProfile.campaignsJoined.contains(CampaignKind.BLACK_FRIDAY_2023)

            // Only NOT_STARTED is moved up to TERMS_ACCEPTED, so a stored FINISHED is never moved
            // back.
            if (termsAccepted && onboardingProgress == BFOnboardingProgress.NOT_STARTED) {
                onboardingRepository.setOnboardingProgress(BFOnboardingProgress.TERMS_ACCEPTED)
            }

            return termsAccepted
        } catch (e: Exception) {
            // Cancellation is rethrown so scope cancellation still works. Any other failure is
            // treated as terms not accepted, with no error message.
            if (e is CancellationException) throw e
            return false
        }
    }

    private suspend fun setLoadingState(isLoading: Boolean) {
        stateHolder.updateState {
            copy(isLoading = isLoading)
        }
    }

    private suspend fun getContestDayString(): String {
        // When the contest has not started, the result is an empty string, although the schedule
        // is still fetched.
        val isNotStarted = stateHolder.value?.contestProgress is ContestProgress.NotStarted
        val bfSchedule = scheduleFetcher.fetchBFSchedule()
        // This is the index of the first daily entry that starts on today's Pacific day of year.
        // With no match, indexOfFirst gives -1, which is clamped to 0. For example, a match at the
        // third entry gives "Day 2", and no match gives "Day 0".
        val day = bfSchedule.dailySchedule.indexOfFirst {
            val now = ZonedDateTime.now(pacificZoneId).dayOfYear

            it.startTime.atZone(pacificZoneId).dayOfYear == now
        }.coerceAtLeast(0)

        return if (isNotStarted) "" else "Day $day"
    }

    /**
     * Cancellation is rethrown. Any other exception goes to coordinator.showErrorMessage and is
     * not rethrown.
     */
    private inline fun withErrorHandling(block: () -> Unit) = try {
        block()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        coordinator.showErrorMessage(e)
    }

    /**
     * Clears isLoading in finally, and exceptions from the block still propagate to the caller.
     */
    private suspend inline fun withLoading(block: () -> Unit) {
        setLoadingState(true)

        try {
            block()
        } finally {
            setLoadingState(false)
        }
    }

    /**
     * The finally block resets isLoading even when the block is cancelled. Other errors are
     * already handled by withErrorHandling.
     */
    private suspend inline fun withLoadingAndErrorHandling(block: () -> Unit) {
        setLoadingState(true)

        try {
            withErrorHandling(block)
        } finally {
            setLoadingState(false)
        }
    }
}
