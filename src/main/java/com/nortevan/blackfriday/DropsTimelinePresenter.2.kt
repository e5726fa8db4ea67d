/*
 * Drives the drops timeline screen: it builds a DropsTimelineState from consumer segments,
 * currency, achievement tickets and the first two pages of drop events, then keeps that state
 * current from UI events. bind emits a placeholder state first. Once getDropsList has produced the
 * loaded state, each event's Transform is folded into it with scan, while navigation and share
 * events go to the coordinator on a branch that does not wait for loading. lastLoadedPage is the
 * only mutable field and ties paging together: getDropsList resets it to 2 and each LoadMore
 * advances it by one. Reminder toggles are applied to the state first and reverted if the PubNub
 * channel update fails.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.currency.v2.extensions.formatKeepingDecimals
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.utils.formatDollars
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.achievementtickets.AchievementTicketTypeDetails
import com.nortevan.achievementtickets.AchievementTicketsService
import com.nortevan.blackfriday.DropsTimelineState.Drop
import com.nortevan.blackfriday.drops.UnlockDropTicketsInteractor
import com.nortevan.utils.core.Result2
import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.consumersearch.ConsumerSearchRepository
import com.nortevan.consumersearch.Event
import com.nortevan.consumersearch.EventType
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.presentation.Presenter
import com.nortevan.pubnub.PubNubClient
import com.nortevan.schedule.BFMediaAsset
import java.time.Instant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transform

/**
 * isBlackFridayTimeline gates every ticket and badge request and is passed to the event query;
 * when it is false, or no user is cached, ticket types, the active ticket count and badges fall
 * back to empty or zero.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DropsTimelinePresenter(
    @InitialDropId val initialDropId: String,
    @DropsScheduleShareLink val dropsScheduleShareLink: String,
    @DropsScheduleShareText val dropsScheduleShareText: String,
    @DropsHeaderAsset val dropsHeaderAsset: BFMediaAsset?,
    @DropsShareAsset val shareAsset: BFMediaAsset?,
    private val isBlackFridayTimeline: Boolean,
    private val eventFetcher: ConsumerSearchRepository,
    private val achievementTicketsRepository: AchievementTicketsService,
    internal val coordinator: DropsTimelineCoordinator,
    private val pubNubRepository: PubNubClient,
    private val consumerSegmentService: ConsumerSegmentRepository,
    private val getCurrencyInteractor: CurrencyInteractor,
    internal val userCache: UserCache,
    private val unlockDropTicketsInteractor: UnlockDropTicketsInteractor,
    private val featureFlagManager: FeatureFlagManager,
) : Presenter<DropsTimelineState, DropsTimelineEvent> {

    /**
     * Highest page already merged into the list; it starts at 2 because getDropsList fetches pages
     * 1 and 2, and loadMoreDrops asks for the page after it.
     */
    private var lastLoadedPage = 2

    /**
     * Cold flow that emits one fully loaded state per collection; bind and reloadDrops both
     * collect it, and each collection refetches everything and resets paging to 2.
     */
    internal fun getDropsList(): Flow<DropsTimelineState> = flow {
        // PubNub is set up only for a cached user, since loadDrops asks it whether each drop
        // already has a reminder.
        if (!pubNubRepository.isInitialized() && userCache.read() != null) {
            pubNubRepository.initialize()
        }
        val userSegments = consumerSegmentService.getUserSegments()
        // Only the first currency value is taken, so prices keep this currency until the list is
        // loaded again.
        val currency = getCurrencyInteractor.currencyStream().first()
        val ticketTypes = if (!isBlackFridayTimeline || userCache.read() == null) {
            emptyList()
        } else {
            achievementTicketsRepository.getTicketTypes()
        }
        // The first two pages are loaded concurrently
        val drops = coroutineScope {
            val firstPage = async {
                loadDrops(
                    pageNumber = 1,
                    eventTimeBefore = null,
                    eventTimeAfter = null,
                    selectedCurrency = currency,
                    ticketTypes = ticketTypes,
                )
            }
            val secondPage = async {
                loadDrops(
                    pageNumber = 2,
                    eventTimeBefore = null,
                    eventTimeAfter = null,
                    selectedCurrency = currency,
                    ticketTypes = ticketTypes,
                )
            }
            // Page 1 items come before page 2 items in the combined list whichever request
            // finishes first.
            firstPage.await() + secondPage.await()
        }
        // Each Black Friday lookup re-reads the user cache, so a signed-out user gets zero tickets
        // and no badges without the service being called.
        val activeTickets = if (!isBlackFridayTimeline || userCache.read() == null) {
            0L
        } else {
            achievementTicketsRepository.getTicketCountByStatus(AchievementTicket.TicketStatus.ACTIVE)
        }
        val badges = if (!isBlackFridayTimeline || userCache.read() == null) {
            emptyList()
        } else {
            achievementTicketsRepository.getBadges(userCache.read()?.id.toString())
        }

        // Filter out segmented drops not meant for the current user
        val filteredDropList =
            if (!featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)) {
                // A drop with a null or empty segmentId is kept for everyone; otherwise its
                // segmentId must be among the user's segments, e.g. segment s1 survives only if
                // getUserSegments returned s1. This filter runs only while BlackFridayEnabled is
                // off; with the flag on, every drop is kept.
                drops.filter { drop ->
                    drop.userDrop.segmentId.isNullOrEmpty() || userSegments.contains(drop.userDrop.segmentId)
                }
            } else {
                drops
            }

        // Falls back to the first open drop when the initial drop is not in the list
        var selectedDropIndex = filteredDropList.indexOfFirst { it.userDrop.id == initialDropId }
        // For drops a, b, c where only b is open and initialDropId is x, the first lookup gives
        // -1, this one gives 1 and the scroll position is 1; if no drop is open both give -1 and
        // position 0 is used.
        if(selectedDropIndex == -1){
            selectedDropIndex = filteredDropList.indexOfFirst { it.userDrop.dropState == UserDrop.DropState.DROP_STATE_OPEN }
        }

        // ticketsAmount narrows the Long count with toInt, badges without details are left out by
        // mapNotNull, and pageNumber and lastLoadedPage are both set to 2 here.
        emit(
            DropsTimelineState(
                isLoading = false,
                initialScrollPosition = if (selectedDropIndex != -1) selectedDropIndex else 0,
                ticketsAmount = activeTickets.toInt(),
                userBadges = badges.mapNotNull { badge -> achievementTicketsRepository.getBadgeDetails(badge.type) },
                dropsHeaderAsset = dropsHeaderAsset,
                dropsList = filteredDropList,
                isBlackFridayView = isBlackFridayTimeline,
                pageNumber = 2.also { lastLoadedPage = it },
            )
        )
    }

    override fun bind(
        lastState: DropsTimelineState?,
        events: Flow<DropsTimelineEvent>
    ): Flow<DropsTimelineState> {

        // A restored lastState is emitted as is, so a returning screen shows its old data until
        // the fresh load replaces it.
        val initialState = lastState ?: DropsTimelineState(
            isLoading = true,
            dropsHeaderAsset = dropsHeaderAsset,
            isBlackFridayView = isBlackFridayTimeline
        )

        // merge collects every branch at once. The reducer branch starts only after getDropsList
        // emits; scan then emits the loaded state and applies each Transform to the latest state
        // in arrival order. goBack, share, openDropFlow and openTicketsHistory sit outside the
        // reducer and react even while loading.
        return merge(
            flowOf(initialState),
            getDropsList().flatMapMerge { dropResults ->
                merge(
                    loadMoreDrops(events),
                    reloadDrops(events),
                    saveDropClicked(events),
                    closeTicketsDialog(events),
                    unlockDrop(events),
                    showLocationServicesRationale(events),
                    submitUserLocation(events),
                    closeDialog(events),
                    openLocationServicesDeeplink(events),
                    validateLocation(events)
                ).scan(dropResults) { state, transform -> transform(state) }
            },
            goBack(events),
            share(events),
            openDropFlow(events),
            openTicketsHistory(events)
        )
    }

    /**
     * Fetches one page of DROP events and turns each into a Drop with its reminder flag, formatted
     * prices, ticket artwork and badge details; every returned event is cast to Event.Drop.
     */
    private suspend fun loadDrops(
        pageNumber: Int,
        eventTimeBefore: Instant?,
        eventTimeAfter: Instant?,
        selectedCurrency: CurrencyEntity.Currency,
        ticketTypes: List<AchievementTicketTypeDetails>,
    ): List<Drop> {
        val response = eventFetcher.getEvents(
            requestedEvents = listOf(EventType.DROP),
            eventTimeAfter = eventTimeAfter,
            eventTimeBefore = eventTimeBefore,
            pageNumber = pageNumber,
            blackFridayEventsIncluded = isBlackFridayTimeline
        )

        return response.map { meta ->
            val existingDrop = meta as Event.Drop
            // reminderSet comes from PubNub rather than the event payload, and is false for
            // anonymous users.
            val shouldBeSubscribed = if (userCache.read() != null) {
                pubNubRepository.hasEvent(eventId = existingDrop.drop.id)
            } else {
                false
            }

            // Only the first entry ticket's type is matched against ticketTypes; when no ticket
            // type matches, ticketAssetUrl becomes an empty string.
            val ticketTypeDetails =
                ticketTypes.firstOrNull { it.type == existingDrop.drop.entryTickets.firstOrNull()?.type }
            val badges = existingDrop.drop.entryBadges.mapNotNull {
                achievementTicketsRepository.getBadgeDetails(it)
            }
            val drop = existingDrop.drop.copy(reminderSet = shouldBeSubscribed)
            Drop(
                userDrop = drop,
                priceString = drop.price?.let { price ->
                    if (selectedCurrency.isoCode != price.currency) {
                        getCurrencyInteractor.observeCurrency(price.currency).blockingFirst()
                            .formatKeepingDecimals(price.amount)
                    } else {
                        formatDollars(price.amount)
                    }
                },
                userPriceString = drop.userPrice?.let {
                    // userPrice is formatted with the selected currency whatever currency it
                    // carries.
                    selectedCurrency.formatKeepingDecimals(it.amount)
                },
                ticketAssetUrl = ticketTypeDetails?.ticketAssetUrl.orEmpty(),
                badges = badges,
            )
        }
    }

    /**
     * Fills the event id into the reminder channel template, then registers that channel for push
     * when reminderSet is true or unsubscribes from it when false.
     */
    internal suspend fun setEventReminder(eventId: String, reminderSet: Boolean, isTicketsUnlocked: Boolean) {
        // Reminder channel names hold a "*" placeholder for the event id
        val subscribedChannels = pubNubRepository.getSubscribedChannels()
        val dropChannels = subscribedChannels.filter { it.contains("drop_reminders") }
        // For example, a template drop_reminders.* and event 42 give drop_reminders.42.
        val updatedDropChannels = dropChannels.map { it.replace("*", eventId) }
        // first() throws NoSuchElementException when no subscribed channel contains
        // drop_reminders; saveDropClicked catches that through runCatching and reverts its toggle.
        // With several matches only the first is used.
        val dropChannel = updatedDropChannels.first()
        if (!reminderSet) {
            pubNubRepository.unsubscribeChannel(dropChannel)
        } else {
            pubNubRepository.addPushChannel(dropChannel, true)
        }
    }

    /**
     * Shows the loading flag, then replaces the whole state with a fresh load, so appended pages
     * are dropped and fields that getDropsList does not set take the constructor defaults.
     */
    private fun reloadDrops(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.ReloadDrop>()
            .transform {
                emit { state: DropsTimelineState -> state.copy(isLoading = true) }
                getDropsList().collect { newState ->
                    emit { _: DropsTimelineState -> newState }
                }
            }
    }

    private fun loadMoreDrops(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.LoadMore>()
            .transform { event ->
                emit { state: DropsTimelineState -> state.copy(isLoading = true) }

                // Currency and ticket types are read again for each page, so a new page uses the
                // currency selected at that moment.
                val newDrops = loadDrops(
                    pageNumber = lastLoadedPage.inc(),
                    eventTimeBefore = null,
                    eventTimeAfter = null,
                    selectedCurrency = getCurrencyInteractor.currencyStream().first(),
                    ticketTypes = if (!isBlackFridayTimeline || userCache.read() == null) {
                        emptyList()
                    } else {
                        achievementTicketsRepository.getTicketTypes()
                    },
                )

                // The counter is advanced inside the transform, when scan applies it, so
                // state.pageNumber and lastLoadedPage stay equal: with lastLoadedPage 2, page 3 is
                // fetched and both become 3. If loadDrops throws, neither changes.
                emit { state: DropsTimelineState ->
                    state.copy(
                        isLoading = false,
                        dropsList = state.dropsList.plus(newDrops),
                        pageNumber = (++lastLoadedPage),
                    )
                }
            }
    }

    /**
     * Opens the location services modal by setting it as the error dialog.
     */
    private fun showLocationServicesRationale(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.ShowLocationServicesRationale>()
            .transform { event ->
                emit { state: DropsTimelineState -> state.copy(errorDialog = DropsTimelineState.ErrorDialogState.LOCATION_SERVICES_MODAL) }
            }
    }

    /**
     * The dialog is cleared only after validateVerifiedLocation returns.
     */
    private fun submitUserLocation(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.SubmitUserLocation>()
            .transform { event ->
                consumerSegmentService.validateVerifiedLocation(event.lat, event.long, event.countryCode)
                emit { state: DropsTimelineState ->
                    state.copy(
                        errorDialog = null
                    )
                }
            }
    }

    /**
     * Any open dialog is closed first, then the restriction is worked out. Without a verified
     * location the user is never restricted. With one, segments [a, b] and segmentId c give
     * INELIGIBLE_COUNTRY, while segment a gives no dialog. If getUserSegments fails, getOrNull
     * yields null and the user counts as unrestricted.
     */
    private fun validateLocation(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.ValidateLocation>()
            .transform { event ->
                emit { state: DropsTimelineState -> state.copy(errorDialog = null) }
                val userLocation = event.segmentId
                val userValidatedLocation = consumerSegmentService.hasVerifiedLocation
                val userRestrictedLocation = when {
                    !userValidatedLocation -> false
                    else -> {
                        runCatching {
                            consumerSegmentService.getUserSegments()
                        }.getOrNull()?.none { segment ->
                            segment == userLocation
                        } ?: false
                    }
                }
                emit { state: DropsTimelineState ->
                    state.copy(
                        errorDialog = if (userRestrictedLocation) DropsTimelineState.ErrorDialogState.INELIGIBLE_COUNTRY
                        else null,
                    )
                }
                // coordinator.validateLocation runs after the state update, and only for users
                // without a verified location.
                if (!userValidatedLocation) coordinator.validateLocation(userLocation)
            }
    }

    /**
     * Clears the error dialog; userBadges survive only while the tickets dialog is showing and are
     * emptied otherwise.
     */
    private fun closeDialog(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.CloseDialog>()
            .transform { event ->
                emit { state: DropsTimelineState ->
                    state.copy(
                        errorDialog = null,
                        userBadges = if (state.isTicketsDialogShowing) state.userBadges else emptyList()
                    )
                }
            }
    }

    /**
     * The tickets dialog is shown before the unlock call. On Result2.Success the drop with the
     * returned id gets the unlocked userDrop; any other result leaves the list unchanged and the
     * dialog open.
     */
    private fun unlockDrop(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.UnlockDrop>()
            .transform { event ->
                emit { state: DropsTimelineState ->
                    state.copy(isTicketsDialogShowing = true)
                }
                unlockDropTicketsInteractor.unlock(event.drop.id).let { result ->
                    (result as? Result2.Success)?.data?.let { unlocked ->
                        emit { state: DropsTimelineState -> state.copy(dropsList = state.dropsList.map { if (it.userDrop.id == unlocked.id) it.copy(userDrop = unlocked) else it }) }
                    }
                }
            }
    }

    /**
     * Handles ShowTicketsDialog for both opening and closing: isTicketsDialogShowing takes the
     * event's value, and userBadges are kept only if the dialog was already showing, so opening it
     * from the closed state empties them.
     */
    private fun closeTicketsDialog(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.ShowTicketsDialog>()
            .transform { event ->
                emit { state: DropsTimelineState ->
                    state.copy(
                        isTicketsDialogShowing = event.isShowing,
                        userBadges = if (state.isTicketsDialogShowing) state.userBadges else emptyList()
                    )
                }
            }
    }

    /**
     * Toggles the reminder optimistically, based on the event's copy of the drop rather than the
     * state. If event.drop.reminderSet is false, the state shows true and the channel is
     * subscribed; if that throws, the same drop is set back to false. Other drops are rebuilt
     * unchanged.
     */
    private fun saveDropClicked(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.SaveDrop>()
            .transform { event ->
                emit { state: DropsTimelineState ->
                    state.copy(
                        dropsList = state.dropsList.mapIndexed { _, drop ->
                            Drop(
                                userDrop = drop.userDrop.copy(
                                    reminderSet = if (drop.userDrop.id == event.drop.id) {
                                        !event.drop.reminderSet
                                    } else {
                                        drop.userDrop.reminderSet
                                    }
                                ),
                                ticketAssetUrl = drop.ticketAssetUrl,
                                priceString = drop.priceString,
                                userPriceString = drop.userPriceString,
                                badges = drop.badges,
                            )
                        }
                    )
                }

                // The revert restores event.drop.reminderSet on the matching drop only, leaving
                // every other drop as the current state has it.
                runCatching {
                    setEventReminder(
                        eventId = event.drop.id,
                        reminderSet = !event.drop.reminderSet,
                        isTicketsUnlocked = event.drop.ticketsUnlocked,
                    )
                }.onFailure {
                    emit { state: DropsTimelineState ->
                        state.copy(
                            dropsList = state.dropsList
                                .mapIndexed { _, drop ->
                                    Drop(
                                        userDrop = drop.userDrop.copy(
                                            reminderSet = if (drop.userDrop.id == event.drop.id) {
                                                event.drop.reminderSet
                                            } else {
                                                drop.userDrop.reminderSet
                                            }
                                        ),
                                        ticketAssetUrl = drop.ticketAssetUrl,
                                        priceString = drop.priceString,
                                        userPriceString = drop.userPriceString,
                                        badges = drop.badges,
                                    )
                                }
                        )
                    }
                }
            }
    }

    /**
     * Navigation-only branch: sideEffect receives GoBack events and its returned state flow is
     * merged straight into bind's output.
     */
    private fun goBack(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> {
        return events.sideEffect { _: DropsTimelineEvent.GoBack ->
            coordinator.goBack()
        }
    }

    /**
     * Anonymous users are sent to authentication instead of the drop flow.
     */
    private fun openDropFlow(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> {
        return events.sideEffect { event: DropsTimelineEvent.EnterDrop ->
            if (userCache.read() == null){
                coordinator.onAuthNeeded()
            } else {
                coordinator.openDropFlow(id = event.drop.id)
            }
        }
    }

    /**
     * Passes the event's availableTickets count on to the coordinator unchanged.
     */
    private fun openTicketsHistory(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> {
        return events.sideEffect { event: DropsTimelineEvent.OpenTicketsHistory ->
            coordinator.openTicketsHistory(availableTickets = event.availableTickets)
        }
    }

    /**
     * The deeplink is opened before the error dialog is cleared.
     */
    private fun openLocationServicesDeeplink(events: Flow<DropsTimelineEvent>): Flow<Transform> {
        return events.filterIsInstance<DropsTimelineEvent.OpenLocationServicesDeeplink>()
            .transform {
                coordinator.openLocationServicesDeeplink()
                emit { state: DropsTimelineState -> state.copy(errorDialog = null) }
            }
    }

    /**
     * Shares the schedule link, text and asset given to the constructor; no state is read.
     */
    private fun share(events: Flow<DropsTimelineEvent>): Flow<DropsTimelineState> {
        return events.sideEffect { _: DropsTimelineEvent.Share ->
            coordinator.share(
                dropsScheduleShareLink = dropsScheduleShareLink,
                dropsScheduleShareText = dropsScheduleShareText,
                shareAsset = shareAsset
            )
        }
    }
}

/**
 * Reducer step: each event branch emits these functions, and scan in bind applies them in order to
 * the latest state.
 */
typealias Transform = (DropsTimelineState) -> DropsTimelineState
