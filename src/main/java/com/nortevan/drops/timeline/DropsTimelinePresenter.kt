/*
 * Drives the drops timeline screen. `present` folds reducer lambdas from data-driven and
 * event-driven flows into a `DropsTimelineState` with `scan`, then merges in flows that only run
 * side effects such as navigation, analytics and share sheets. The paged drop list from
 * `consumerSearch` is recombined with segment memberships, the selected currency, ticket counts,
 * saved reminder IDs and a list of optimistic edits in `dropsState`. A reminder toggle or unlock
 * therefore shows at once and is rolled back if the backend call fails. Actions blocked by a
 * missing sign-in or notification permission are parked in `pendingUnlockSwiper` or
 * `pendingUpdate` and replayed when an `OnRefreshUserInfo` event arrives.
 */
package com.nortevan.drops.timeline

import androidx.paging.PagingData
import androidx.paging.map
import com.nortevan.achievementtickets.AchievementTicketsManager
import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.blackfriday.BlackFridayShareAssets
import com.nortevan.cms.schedule.DropSchedule
import com.nortevan.cms.schedule.ScheduleRepository
import com.nortevan.communitysharing.CommunitySharingManager
import com.nortevan.communitysharing.model.ShareItemType
import com.nortevan.consumersegment.ConsumerSegmentService
import com.nortevan.consumersegment.model.ConsumerSegmentChecks
import com.nortevan.currency.CurrencyManager
import com.nortevan.deeplink.DeeplinkGenerator
import com.nortevan.deeplink.branch.BranchDeeplink
import com.nortevan.deeplink.branch.Title
import com.nortevan.drops.DropFetcher
import com.nortevan.events.ConsumerSearch
import com.nortevan.featureflags.FeatureFlagManager
import com.nortevan.featureflags.GoatFeatureFlag
import com.nortevan.network.HttpException
import com.nortevan.presentation.Presenter
import com.nortevan.pubnub.PubNubClient
import com.nortevan.user.UserManager
import com.nortevan.utils.coroutines.CoroutineUtils
import goat.dispatchers.CoroutineDispatchers
import garvizo.logging.Logger
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update

/**
 * The drop ID, time bounds and `isUpcoming` fix which timeline `consumerSearch` pages.
 * `isUpcoming` also decides whether tickets are fetched before paging starts and which header
 * button the initial state shows.
 */
internal class DropsTimelinePresenter(
    private val initialDropId: String,
    private val startTime: Instant?,
    private val endTime: Instant?,
    private val scheduledTime: Instant?,
    private val isUpcoming: Boolean,
    private val coordinator: DropsCoordinator,
    private val cacheScope: CoroutineScope,
    private val consumerSearch: ConsumerSearch,
    private val consumerSegmentService: ConsumerSegmentService,
    private val selectedCurrencyManager: CurrencyManager,
    private val userManager: UserManager,
    private val dispatchers: CoroutineDispatchers,
    private val pubNubRepository: PubNubClient,
    private val analyticsLogger: AnalyticsLogger,
    private val featureFlagManager: FeatureFlagManager,
    private val deeplinkGenerator: DeeplinkGenerator,
    private val dropFetcher: DropFetcher,
    private val achievementTicketsManager: AchievementTicketsManager,
    private val bfScheduleProvider: ScheduleRepository,
    private val communitySharingManager: CommunitySharingManager,
) : Presenter<DropsTimelineState, DropsTimelineReducer, DropsTimelineEvent> {
    /**
     * Holds the drop from the latest `OnDropFetched` event.
     */
    private var currentDrop: DropUI? = null
    /**
     * A single reminder change waiting for notification permission; a newer one replaces it.
     * `handleTimelineRefresh` replays it with permission marked as granted.
     */
    private var pendingUpdate: DropsTimelineEvent.UpdateDrop.SaveDrop? = null
    /**
     * A single unlock request made while signed out; a newer one replaces it.
     * `handleTimelineRefresh` replays it on the next `OnRefreshUserInfo`.
     */
    private var pendingUnlockSwiper: DropsTimelineEvent.UpdateDrop.UnlockDropSwiper? = null
    /**
     * Pending optimistic edits, folded in list order over every paged drop, so a later entry for
     * the same drop overrides an earlier one. removeUpdate rolls back only the given entry.
     */
    private val dropsState = MutableStateFlow<List<DropsTimelineEvent.UpdateDrop>>(emptyList())

    /**
     * Takes only the per-screen arguments; the service dependencies of the constructor are not
     * parameters here.
     */
    internal interface PresenterFactory {
        fun create(
            initialDropId: String,
            startTime: Instant?,
            endTime: Instant?,
            scheduledTime: Instant?,
            isUpcoming: Boolean,
            cacheScope: CoroutineScope,
            coordinator: DropsCoordinator,
        ): DropsTimelinePresenter
    }

    /**
     * Emits exactly one reducer, which stores the paging flow itself in state; later list changes
     * arrive through that flow, not through further reducers. For upcoming timelines, tickets are
     * fetched first, and any failure other than cancellation is swallowed so the timeline still
     * loads.
     */
    private fun combineDropState(): Flow<DropsTimelineReducer> {
        return flow {
            val ioExecutor = dispatchers.default.asExecutor()
            if (isUpcoming) {
                try {
                    achievementTicketsManager.fetchTickets()
                } catch (e: Exception) {
                    // Cancellation is rethrown so the collecting coroutine can still stop; the
                    // same pattern appears in every catch below.
                    if (e is CancellationException) throw e
                }
            }
            // An emission from any of the five inputs reruns the lambda, which rereads reminder
            // IDs from `pubNubRepository` and rebuilds the mapped `PagingData`. Reminder IDs are
            // not an input themselves, so a reminder change shows up through the `dropsState`
            // edits rather than through a fresh read.
            val pagingFlow =
                combine(
                    fetchDrops(),
                    consumerSegmentService.memberships(),
                    selectedCurrencyManager.selectedCurrency(),
                    dropsState,
                    achievementTicketsManager.tickets(),
                ) { pagedData, _, selectedCurrency, updates, tickets ->
                    // Memberships are read again by computeEligibility; combining them refreshes the list on change
                    val reminderIds = loadDropReminderIds()
                    // Each drop starts from server values (saved if its ID is in `reminderIds`),
                    // then has every pending edit applied in list order; the second transform runs
                    // on an executor backed by `dispatchers.default`. Example: drop A is in
                    // `reminderIds`, and `dropsState` holds a `SaveDrop` for A with `isSaved`
                    // false, then an `UnlockDropSwiper` for A with `isUnlocking` true. A ends with
                    // `isSaved` false and `isUnlocking` true, and other drops are untouched.
                    pagedData
                        .map { drop -> drop.copy(userEligibilityState = computeEligibility(drop)) }
                        .map(ioExecutor) { drop ->
                            updates.fold(
                                drop.copy(
                                    isSaved = drop.id in reminderIds,
                                    overrideSelectedCurrency = selectedCurrency,
                                    unlockedDropCount = tickets.totalAttempts,
                                ),
                            ) { current, update ->
                                when (update) {
                                    is DropsTimelineEvent.UpdateDrop.SaveDrop ->
                                        if (current.id == update.dropId) current.copy(isSaved = update.isSaved) else current

                                    is DropsTimelineEvent.UpdateDrop.UnlockDropSwiper ->
                                        if (current.id == update.drop.id) current.copy(isUnlocking = update.isUnlocking) else current
                                }
                            }
                        }
                }
            emit { copy(dropsPagingData = pagingFlow) }
        }
    }

    /**
     * All query values come from the constructor, so one presenter pages exactly one timeline.
     */
    private fun fetchDrops(): Flow<PagingData<DropUI>> {
        return consumerSearch.dropsTimeline(
            cacheScope = cacheScope,
            isUpcoming = isUpcoming,
            startTime = startTime,
            endTime = endTime,
            scheduledTime = scheduledTime
        )
    }

    /**
     * `getUser` is called once when the flow is built; each user value it emits sets `isSignedIn`,
     * with null meaning signed out.
     */
    private fun observeUser(): Flow<DropsTimelineReducer> {
        val user = userManager.getUser()
        return flow {
            user.collect { currentUser ->
                emit { copy(isSignedIn = currentUser != null) }
            }
        }
    }

    /**
     * Emits no reducers; each fetched drop is passed to `onDropSelected`, which either opens it or
     * asks for login.
     */
    private fun handleDropFetches(
        events: Flow<DropsTimelineEvent>,
    ): Flow<DropsTimelineReducer> {
        val fetched = events.filterIsInstance<DropsTimelineEvent.OnDropFetched>()
        return flow {
            fetched.collect { event ->
                currentDrop = event.drop
                onDropSelected(event.drop)
            }
        }
    }

    /**
     * Emits no reducers; each share tap hands its drop ID to the sharing manager.
     */
    private fun handleShareDrops(
        events: Flow<DropsTimelineEvent>,
    ): Flow<DropsTimelineReducer> {
        val shareTaps = events.filterIsInstance<DropsTimelineEvent.BottomSheet.HandleShareDropTapped>()
        return flow {
            shareTaps.collect { event ->
                communitySharingManager.shareDrop(event.dropId)
            }
        }
    }

    /**
     * Only shows the toast, with `isAdding` taken from the event; no reminder is written here.
     */
    private fun handleReminderToggles(
        events: Flow<DropsTimelineEvent>,
    ): Flow<DropsTimelineReducer> {
        val toggles = events.filterIsInstance<DropsTimelineEvent.UpdateSubscription.ReminderToggled>()
        return flow {
            toggles.collect { event ->
                emit {
                    copy(
                        singleValueEvent = SingleValueEvent(
                            DropsTimelineState.SingleValueEvents.ShowNotificationToast(
                                isAdding = event.isSaved,
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Each market estimate tap sets a one-shot `ShowMarketEstimate` event.
     */
    private fun handleUserChanges(
        events: Flow<DropsTimelineEvent>,
    ): Flow<DropsTimelineReducer> {
        val taps = events.filterIsInstance<DropsTimelineEvent.MarketEstimateTap>()
        return flow {
            taps.collect {
                emit {
                    copy(
                        singleValueEvent = SingleValueEvent(
                            DropsTimelineState.SingleValueEvents.ShowMarketEstimate,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Logs analytics for each tap and emits nothing else of its own. The final `filterIsInstance`
     * changes the flow type so it can merge with the state stream in `present`, passing on only
     * items that are also states. The next three handlers follow the same pattern.
     */
    private fun handleImageEnlargeTaps(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> =
        events.filterIsInstance<DropsTimelineEvent.ImageEnlargeTap>()
            .onEach {
                analyticsLogger.log(AnalyticsEvents.imageEnlargeTapped(alchemyId = it.dropId))
            }
            .filterIsInstance<DropsTimelineState>()

    private fun handleImageCarouselSwipes(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> =
        events.filterIsInstance<DropsTimelineEvent.ImageCarouselSwipe>()
            .onEach {
                analyticsLogger.log(AnalyticsEvents.imageCarouselSwiped(alchemyId = it.dropId))
            }
            .filterIsInstance<DropsTimelineState>()

    private fun handleAvailableSizesTaps(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> =
        events.filterIsInstance<DropsTimelineEvent.AvailableSizesTap>()
            .onEach {
                analyticsLogger.log(
                    AnalyticsEvents.availableSizesTapped(
                        alchemyId = it.dropId,
                        availableSizes = it.availableSizes,
                        availableSizesCount = it.availableSizesCount,
                    )
                )
            }
            .filterIsInstance<DropsTimelineState>()

    private fun handleStoryExpandTaps(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> =
        events.filterIsInstance<DropsTimelineEvent.StoryExpandTap>()
            .onEach {
                analyticsLogger.log(AnalyticsEvents.storyExpandTapped(alchemyId = it.dropId))
            }
            .filterIsInstance<DropsTimelineState>()

    /**
     * Replays the actions parked while the user was signed out or lacked permission, clearing each
     * slot before the replay so it runs only once.
     */
    private fun handleTimelineRefresh(
        events: Flow<DropsTimelineEvent>,
    ): Flow<DropsTimelineReducer> {
        val refreshes = events.filterIsInstance<DropsTimelineEvent.OnRefreshUserInfo>()
        return flow {
            refreshes.collect {
                pendingUnlockSwiper?.let { swiper ->
                    pendingUnlockSwiper = null
                    // The optimistic entry is appended again because `unlockDrop` removes it on
                    // failure and expects it to be present.
                    appendUpdate(swiper)
                    unlockDrop(this, swiper)
                }
                pendingUpdate?.let { update ->
                    pendingUpdate = null
                    // Permission is marked granted so `emitDropUpdate` writes the reminder instead
                    // of parking the same update and asking again.
                    emitDropUpdate(this, update.copy(notificationsPermissionGranted = true))
                }
            }
        }
    }

    /**
     * On `OnRefreshUser`, opens login if no user is signed in; nothing is emitted.
     */
    private fun handleUserRefresh(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> {
        return events.filterIsInstance<DropsTimelineEvent.OnRefreshUser>()
            .onEach {
                val isSignedIn = userManager.currentUser() != null
                if (!isSignedIn) coordinator.showLogin()
            }
            .filterIsInstance<DropsTimelineState>()
    }

    /**
     * Each `SelectDrop` event sets `selectedDropId`; no other state changes.
     */
    private fun handleDropSelection(
        events: Flow<DropsTimelineEvent>,
    ): Flow<DropsTimelineReducer> {
        return events
            .filterIsInstance<DropsTimelineEvent.SelectDrop>()
            .map<DropsTimelineEvent.SelectDrop, DropsTimelineReducer> { event ->
                { copy(selectedDropId = event.dropId) }
            }
    }

    /**
     * A save toggle goes to `emitDropUpdate`. An unlock either waits for login or is shown at once
     * as an optimistic entry and then confirmed by `unlockDrop`.
     */
    private fun handleNotificationTaps(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineReducer> {
        val updates = events.filterIsInstance<DropsTimelineEvent.UpdateDrop>()
        return flow {
            updates.collect { event ->
                when (event) {
                    is DropsTimelineEvent.UpdateDrop.SaveDrop -> emitDropUpdate(this, event)
                    is DropsTimelineEvent.UpdateDrop.UnlockDropSwiper -> {
                        if (userManager.currentUser() == null) {
                            // Parked without an optimistic entry; the entry is added when
                            // `handleTimelineRefresh` replays it.
                            pendingUnlockSwiper = event
                            coordinator.showLogin()
                        } else {
                            // Appended before the network check so the drop shows as unlocking
                            // right away; `unlockDrop` removes this entry if the unlock is not
                            // confirmed.
                            appendUpdate(event)
                            unlockDrop(this, event)
                        }
                    }
                }
            }
        }
    }

    private fun handleBannerDismissals(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineReducer> {
        // Dismissal events pass through `CoroutineUtils.throttleFirst` before setting the flag;
        // nothing in this presenter sets it back to false.
        val dismissals = CoroutineUtils.throttleFirst(
            events.filterIsInstance<DropsTimelineEvent.UpdateBannerDismissals>()
        )
        return flow {
            dismissals.collect {
                emit { copy(isBannerDismissed = true) }
            }
        }
    }

    /**
     * On `CloseTap`, closes the screen through the coordinator; nothing is emitted.
     */
    private fun dismissOnStateChange(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> =
        events
            .filterIsInstance<DropsTimelineEvent.CloseTap>()
            .onEach {
                coordinator.close()
            }
            .filterIsInstance<DropsTimelineState>()

    /**
     * Removes only the last entry equal to `update`, so an entry appended later, such as the
     * unlocked copy, stays. Example: removing X from [X, Y, X] gives [X, Y]. If no entry matches,
     * the list is left unchanged.
     */
    private fun removeUpdate(update: DropsTimelineEvent.UpdateDrop) {
        dropsState.update { updates ->
            val index = updates.lastIndexOf(update)
            if (index < 0) updates else updates.filterIndexed { i, _ -> i != index }
        }
    }

    /**
     * Each change to `dropsState` makes the combine in `combineDropState` rebuild the paged list.
     */
    private fun appendUpdate(update: DropsTimelineEvent.UpdateDrop) {
        dropsState.update { it + update }
    }

    /**
     * Confirms an unlock by refetching the drop. The caller must already have appended `event` to
     * `dropsState`, because a failed or unconfirmed unlock rolls back exactly that entry.
     */
    private suspend fun unlockDrop(
        collector: FlowCollector<DropsTimelineReducer>,
        event: DropsTimelineEvent.UpdateDrop.UnlockDropSwiper,
    ) {
        val drop = event.drop
        val hasBeenUnlocked =
            try {
                val unlockedDrop = dropFetcher.fetchDrop(alchemyId = drop.id)
                // A null `ticketsUnlocked` counts as not unlocked.
                unlockedDrop.ticketsUnlocked == true
            } catch (throwable: Exception) {
                if (throwable is CancellationException) throw throwable
                // Only HTTP 400 is shown to the user, as `ShowUnlockError`; every other failure
                // just rolls back silently.
                if (throwable is HttpException && throwable.code == 400) {
                    collector.emit {
                        copy(
                            singleValueEvent = SingleValueEvent(
                                DropsTimelineState.SingleValueEvents.ShowUnlockError(throwable),
                            ),
                        )
                    }
                }
                false
            }

        // This removes the entry appended by the caller, even if others were appended in between.
        if (!hasBeenUnlocked) {
            removeUpdate(event)
            return
        }

        // Appended rather than replacing the first entry, so in the fold this later copy wins and
        // the drop shows `isUnlocking` false.
        appendUpdate(event.copy(isUnlocking = false))

        val isEligibleForUnlock: Boolean =
            drop.state is DropUI.State.OpenedState
        val imageUrl = drop.imageUrls.firstOrNull().orEmpty()

        // The unlocked message is shown only for drops not in `OpenedState`, using the first image
        // URL or an empty string.
        if (!isEligibleForUnlock) {
            collector.emit {
                copy(
                    singleValueEvent = SingleValueEvent(
                        DropsTimelineState.SingleValueEvents.ShowDropUnlocked(
                            imgUrl = imageUrl,
                        ),
                    ),
                )
            }
        }

        try {
            // Refreshes ticket counts so `unlockedDropCount` updates through the tickets flow;
            // failures are ignored because the unlock itself already succeeded.
            achievementTicketsManager.refreshTickets(true)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }

        // Runs only when `isSaved` is exactly false, not null. The new `SaveDrop` takes the normal
        // path, so it can still ask for login or park for permission; `shouldDefer` only hides the
        // success toast.
        if (event.isSaved == false) {
            val updateDrop = DropsTimelineEvent.UpdateDrop.SaveDrop(
                event.notificationsPermissionGranted,
                drop.id,
                imageUrl,
                false,
                drop.endTime,
                null,
            )
            emitDropUpdate(
                collector = collector,
                updateDrop = updateDrop,
                shouldDefer = true,
            )
        }
    }

    /**
     * Checks run in a fixed order: sign-in first, then notification permission for additions, then
     * the write, and a toast only after a successful addition.
     */
    private suspend fun emitDropUpdate(
        collector: FlowCollector<DropsTimelineReducer>,
        updateDrop: DropsTimelineEvent.UpdateDrop.SaveDrop,
        shouldDefer: Boolean = false,
    ) {
        if (userManager.currentUser() == null) {
            coordinator.showLogin()
            return
        }
        // Reminders need notification permission; the update is kept until it is granted
        if (!updateDrop.notificationsPermissionGranted && !updateDrop.isSaved) {
            // Removing a reminder (`isSaved` true) never waits for permission.
            pendingUpdate = updateDrop
            collector.emit {
                copy(
                    singleValueEvent = SingleValueEvent(
                        DropsTimelineState.SingleValueEvents.RequestNotificationPermission,
                    ),
                )
            }
            return
        }
        val result = updateDropReminder(updateDrop)
        // No toast when removing, when the write failed, or when deferred; so the toast below
        // always reports an addition.
        if (updateDrop.isSaved || result.isFailure || shouldDefer) {
            return
        }
        collector.emit {
            copy(
                singleValueEvent = SingleValueEvent(
                    DropsTimelineState.SingleValueEvents.ShowNotificationToast(
                        isAdding = !updateDrop.isSaved,
                    ),
                ),
            )
        }
    }

    /**
     * `updateDrop.isSaved` is the state before the toggle, and the optimistic entry holds the new
     * state. Example: `isSaved` false appends a copy with `isSaved` true and calls
     * `updateCollection` with `setToSet` true.
     */
    private suspend fun updateDropReminder(
        updateDrop: DropsTimelineEvent.UpdateDrop.SaveDrop,
    ): Result<Unit> {
        val isNowSaved = !updateDrop.isSaved
        val updatedDrop = updateDrop.copy(isSaved = isNowSaved)
        dropsState.update { it + updatedDrop }

        val result =
            pubNubRepository.updateCollection(
                collectionKey = DROP_REMINDERS_COLLECTION,
                id = updateDrop.dropId,
                setToSet = isNowSaved,
                endTime = updateDrop.endTime,
                safeWrite = true,
            )

        result.onFailure {
            Logger.shared.error(
                message = "Failed to ${if (isNowSaved) "set" else "remove"} Drop event reminder for drop: ${updateDrop.dropId}",
                it,
                tag = "DropsTimelinePresenter",
            )

            // Rolls back by equality with the entry appended above; if an identical entry was
            // appended later, that later one is removed instead.
            removeUpdate(updatedDrop)
        }

        return result
    }

    /**
     * Signed-out users get the login screen instead of the drop, and no analytics event is logged.
     */
    private suspend fun onDropSelected(drop: DropUI) {
        val user = userManager.currentUser()
        if (user == null) {
            coordinator.showLogin()
            return
        }
        coordinator.openDrop(dropId = drop.id)
        analyticsLogger.log(
            AnalyticsEvents.dropTapped(
                alchemyId = drop.id,
                priceState = drop.priceState.analyticsValue,
                segmentSlug = drop.segmentId.orEmpty(),
            ),
        )
    }

    /**
     * Drops where `hasSegmentId` is false are always eligible. Otherwise, membership is checked
     * first, then eligibility, then the need to verify, since a status may satisfy more than one
     * check. Example: the segment is in the memberships and the status fails `isEligible` but
     * passes `needsVerification`, giving `SHOULD_VERIFY_ELIGIBILITY`.
     */
    private suspend fun computeEligibility(dropTimelineItem: DropUI): UserEligibilityState {
        val shouldReroute = dropTimelineItem.hasSegmentId
        val status =
            dropTimelineItem.segmentId?.let {
                consumerSegmentService.accessStatus(segmentSlug = it)
            }

        // Reads the current memberships once for each drop; the memberships input of the combine
        // is what triggers this recompute.
        val membership = consumerSegmentService.memberships().first()

        // A null membership set counts as invalid.
        val invalidMembership = membership?.contains(dropTimelineItem.segmentId) != true

        return when {
            shouldReroute && invalidMembership -> UserEligibilityState.INELIGIBLE
            shouldReroute && status != null && ConsumerSegmentChecks.isEligible(status) ->
                UserEligibilityState.ELIGIBLE

            shouldReroute && status != null && ConsumerSegmentChecks.needsVerification(status) ->
                UserEligibilityState.SHOULD_VERIFY_ELIGIBILITY

            shouldReroute && (status == null || !ConsumerSegmentChecks.isEligible(status)) ->
                UserEligibilityState.INELIGIBLE

            else -> UserEligibilityState.ELIGIBLE
        }
    }

    /**
     * A failed read yields an empty set, so every drop then shows as not saved unless a pending
     * edit in `dropsState` says otherwise; the hash set keeps each lookup constant-time.
     */
    private suspend fun loadDropReminderIds(): Set<String> =
        pubNubRepository.getCollection(DROP_REMINDERS_COLLECTION)
            .getOrElse { emptyList() }
            .toHashSet()

    //region Black Friday Schedule
    private suspend fun loadBlackFridaySchedule(): DropSchedule? =
        try {
            // Any failure other than cancellation gives null, which the share handler treats as
            // having no schedule.
            bfScheduleProvider.fetchSchedule()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
    //endregion

    override fun present(
        state: DropsTimelineState?,
        events: Flow<DropsTimelineEvent>,
    ): Flow<DropsTimelineState> =
        merge(
            combineDropState(),
            observeUser(),
            handleBannerDismissals(events),
            handleDropFetches(events),
            handleRefreshes(events),
            handleShareDrops(events),
            handleTimelineRefresh(events),
            distinctStates(events),
            handleNotificationTaps(events),
            handleReminderToggles(events),
            handleUserChanges(events),
            handleDropSelection(events),
        )
            .scan<DropsTimelineReducer, DropsTimelineState>(
                state ?: DropsTimelineState(
                    initialDropId = initialDropId,
                    isAvailableSizesPopupEnabled = featureFlagManager.isEnabled(GoatFeatureFlag.DropsTimelineSizesEnabled),
                    isBlurEnabled = featureFlagManager.isEnabled(GoatFeatureFlag.DropsTimelineBlurEnabled),
                    headerButtonState =
                        if (isUpcoming) {
                            // Only used when no saved state is passed in, as are both feature flag
                            // reads; upcoming timelines get `Share`, others `MarketEstimate`.
                            DropsTimelineState.HeaderButtonState.Share
                        } else {
                            DropsTimelineState.HeaderButtonState.MarketEstimate
                        },
                ),
            ) { accumulator, reducer -> reducer(accumulator) }
            .also {
                // Logged once each time `present` builds the flow, not on each collection or
                // emitted state.
                analyticsLogger.log(AnalyticsEvents.dropsTimelineViewed())
            }
            .let { state ->
                merge(
                    state,
                    dismissOnStateChange(events),
                    handleUserRefresh(events),
                    handleImageEnlargeTaps(events),
                    handleImageCarouselSwipes(events),
                    handleAvailableSizesTaps(events),
                    handleStoryExpandTaps(events),
                    handleScheduleShareTaps(events),
                )
            }

    /**
     * Builds and opens a share sheet for the schedule entry at the current time. A missing
     * schedule, a missing entry, a failed deeplink or a missing asset each end the tap without a
     * share sheet.
     */
    private fun handleScheduleShareTaps(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> =
        events
            .filterIsInstance<DropsTimelineEvent.ScheduleShareTap>()
            .onEach {
                val schedule = loadBlackFridaySchedule()
                val nextDrop = schedule?.dropAt(Instant.now())
                val dayIndex = schedule?.dayIndexAt(Instant.now()) ?: 0
                // The day shown is one-based and never below 1. Examples: index 2 gives 3; index
                // 0, index -1 and a null schedule all give 1.
                val day = if (dayIndex >= 0) dayIndex + 1 else 1

                val deeplink = try {
                    deeplinkGenerator.generate(
                        branchDeeplink = BranchDeeplink.BFDropsTimeline(
                            title = Title.Custom(label = nextDrop?.title.orEmpty()),
                            imageUrl = nextDrop?.shareImage?.url,
                        ),
                    )
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Logger.shared.error(
                        message = "Failed to generate schedule share deeplink",
                        e,
                        tag = "DropsTimelinePresenter",
                    )
                    null
                }
                // A failed deeplink has already been logged and shows nothing; a missing entry
                // returns even though a deeplink was built.
                if (deeplink != null) {
                    if (nextDrop == null) return@onEach

                    val asset = BlackFridayShareAssets.shareAsset(
                        schedule = nextDrop,
                        deeplinkUrl = deeplink,
                    ) ?: return@onEach

                    // The one-based day is passed as a string.
                    coordinator.openShareSheet(
                        dayIndex = day.toString(),
                        asset = asset,
                        shareType = ShareItemType.DROP_SCHEDULE,
                    )
                }
            }
            .filterIsInstance<DropsTimelineState>()

    /**
     * Each `OnClickConflictDialog` clears the pending one-shot event so it is not shown again.
     */
    private fun handleRefreshes(
        events: Flow<DropsTimelineEvent>,
    ): Flow<DropsTimelineReducer> {
        val clicks = events.filterIsInstance<DropsTimelineEvent.OnClickConflictDialog>()
        return flow {
            clicks.collect {
                emit { copy(singleValueEvent = null) }
            }
        }
    }

    /**
     * Each `UpdateBottomSheetState` replaces `heroDropUI` with the event's value.
     */
    private fun distinctStates(
        events: Flow<DropsTimelineEvent>,
    ): Flow<DropsTimelineReducer> =
        events.filterIsInstance<DropsTimelineEvent.UpdateBottomSheetState>()
            .map<DropsTimelineEvent.UpdateBottomSheetState, DropsTimelineReducer> { event ->
                { copy(heroDropUI = event.heroDropUI) }
            }

    /**
     * The value `computeEligibility` stores on each drop as `userEligibilityState`.
     */
    enum class UserEligibilityState {
        ELIGIBLE,
        SHOULD_VERIFY_ELIGIBILITY,
        INELIGIBLE,
    }

    companion object {
        /**
         * One key is used both to read reminder IDs and to write reminder changes, so the two stay
         * consistent.
         */
        private const val DROP_REMINDERS_COLLECTION = "drop_reminders"
    }
}
