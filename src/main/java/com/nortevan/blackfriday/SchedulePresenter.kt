/*
 * Drives a schedule screen's state and navigation. It starts from a loading state with empty
 * participant history. bind launches three IO coroutines: one streams live participant messages to
 * the coordinator, one loads participant history into state, and one fetches the schedule, ticket
 * count, profile and username and writes them in a single state update. A fourth collector turns
 * user events into coordinator navigation calls. Every state write in this class goes through
 * updateState, and a drops-timeline destination opens the drops screen once the schedule has
 * loaded.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.user.repo.SuspendUserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.achievementtickets.AchievementTicketsService
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.pubnub.PubNubClient
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.BFScheduleFetcher
import com.nortevan.schedule.ParticipantsHistory
import com.nortevan.schedule.ParticipantsUserData
import com.nortevan.share.ShareContentType
import buying.event_bridge.events.v1alpha1.BuyingEvent
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SchedulePresenter(
    private val scheduleFetcher: BFScheduleFetcher,
    private val coordinator: ScheduleCoordinator,
    private val communityUsersRepository: CommunityUsersRepository,
    private val achievementTicketsRepository: AchievementTicketsService,
    private val userCache: UserCache,
    private val pubNubRepo: PubNubClient,
    private val userRepository: SuspendUserRepository,
    private val blackFridayDestination: BlackFridayDestination,
) : Presenter<ScheduleState, ScheduleEvent> {

    /**
     * Today's tab is matched by day of year in this zone, so the selection follows the Pacific
     * calendar day rather than the device's time zone.
     */
    private val pacificZoneId = ZoneId.of("US/Pacific")
    /**
     * Seeding a non-null state means updateState has a value to copy from the first write onward,
     * so its requireNotNull is not hit during startup.
     */
    private val stateHolder: StateHolder<ScheduleState> = StateHolder(
        ScheduleState(
            isLoading = true,
            participantsHistory = ParticipantsHistory(participantsHistory = emptyList())
        )
    )
    override val states: StateFlow<ScheduleState?> = stateHolder.states

    /**
     * Yields null when the event carries no landing metadata. A missing user id becomes an empty
     * string, and the ranking is stored as its string form.
     */
    private fun getParticipantDataFromPubnubMessage(pubnubMessage: BuyingEvent): ParticipantsUserData? {
        return when (val metadata = pubnubMessage.user_entered_campaign_landing_event_metadata) {
            null -> null

            else -> ParticipantsUserData(
                userId = metadata.user_id.orEmpty(),
                userName = metadata.username,
                countryName = metadata.country_code,
                flagAssetUrl = metadata.flag_asset_url,
                rank = metadata.trivia_ranking.toString()
            )
        }
    }

    /**
     * mapNotNull drops events without landing metadata, so the history can hold fewer entries than
     * the input list.
     */
    private fun getParticipantsHistoryFromPubnubHistory(pubnubHistory: List<BuyingEvent>): ParticipantsHistory {
        return when {
            pubnubHistory.isEmpty() -> ParticipantsHistory(participantsHistory = emptyList())
            else -> ParticipantsHistory(
                participantsHistory = pubnubHistory.mapNotNull {
                    getParticipantDataFromPubnubMessage(
                        pubnubMessage = it
                    )
                }
            )
        }
    }

    /**
     * getOrNull means an out-of-range tab index, or tabs that have not loaded yet, give null
     * assets instead of throwing. The tab's landingAsset is passed as shareAsset and its
     * dropsHeaderAsset as dropsHeaderAsset. A missing event id becomes an empty string.
     */
    private fun showDropsTimeline(event: ScheduleEvent.OpenDrops) {
        val defaultEventLandingImageUrl =
            stateHolder.value?.tabs?.getOrNull(event.currentlySelectedTab)?.landingAsset
        val defaultEventShareImage =
            stateHolder.value?.tabs?.getOrNull(event.currentlySelectedTab)?.dropsHeaderAsset

        coordinator.showDrops(
            eventId = event.eventId.orEmpty(),
            dropsHeaderAsset = defaultEventShareImage,
            shareAsset = defaultEventLandingImageUrl,
            dropsScheduleShareLink = stateHolder.value?.dropsScheduleShareLink.orEmpty(),
            dropsScheduleShareText = stateHolder.value?.dropsScheduleShareText.orEmpty()
        )
    }

    /**
     * The mutex makes read, copy and emit one step. The history and schedule coroutines can both
     * write state, and each copy then starts from the other's result instead of overwriting it
     * with a stale snapshot. A null current state throws IllegalArgumentException.
     */
    private suspend fun updateState(body: (ScheduleState) -> ScheduleState) {
        stateHolder.mutex.withLock {
            val currentState = requireNotNull(stateHolder.mutableState.value) {
                "Cannot update a null state"
            }
            stateHolder.mutableState.emit(body(currentState))
        }
    }


    /**
     * coroutineScope waits for all its children, and collecting a SharedFlow never completes on
     * its own. So this call keeps running until the caller cancels it; cancelling it also stops
     * the three IO jobs.
     */
    override suspend fun bind(
        initialState: ScheduleState?,
        events: SharedFlow<ScheduleEvent>
    ): Job = coroutineScope {
        // listen to real time updates
        launch(Dispatchers.IO) {
            // Live updates are subscribed only when a cached user exists. The history fetch below
            // runs either way.
            if (userCache.read() != null) {
                try {
                    // The client is initialized lazily, only if nothing has initialized it yet.
                    if (!pubNubRepo.isInitialized()) {
                        pubNubRepo.initialize()
                    }

                    // listen to participants subscriptions
                    pubNubRepo.getEventFlow(pubNubRepo.getAllChannels())
                        .onEach {
                            // The coordinator is called on the main thread. Messages without
                            // landing metadata reach it as null.
                            withContext(Dispatchers.Main) {
                                coordinator.onParticipantPubnubMessageReceived(
                                    getParticipantDataFromPubnubMessage(
                                        pubnubMessage = it
                                    )
                                )
                            }
                        }
                        .collect()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling bind ends the collection;
                    // without this, the generic catch below would absorb it.
                    throw e
                } catch (e: Exception) {
                    // ignore
                }
            }
        }

        // fetch history
        launch(Dispatchers.IO) {
            // If the fetch fails, the empty history from the initial state stays in place.
            try {
                val history = pubNubRepo.getAllEvents()
                withContext(Dispatchers.Main) {
                    updateState { it ->
                        it.copy(participantsHistory = getParticipantsHistoryFromPubnubHistory(history))
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }

        // initial regular calls
        launch(Dispatchers.IO) {
            try {
                // The four fetches run one after another. If any of them throws, the single state
                // update is skipped and isLoading stays true.
                val schedule = scheduleFetcher.fetchBFSchedule(shouldFetchEvents = true)

                val ticketsAmount =
                    achievementTicketsRepository.getTicketCountByStatus(AchievementTicket.TicketStatus.ACTIVE)

                val userProfile = communityUsersRepository.refreshProfile(forceRefresh = true)

                val username = userRepository.fetchUserSuspend().username


                // set schedule data
                val descedningSchedule = schedule.dailySchedule


                // show the current tab matching the day of the year
                val initiallySelectedTab =
                    descedningSchedule.indexOfFirst { tab ->
                        tab.startTime.atZone(pacificZoneId).dayOfYear == ZonedDateTime.now(pacificZoneId).dayOfYear
                                || tab.endTime?.atZone(pacificZoneId)?.dayOfYear == ZonedDateTime.now(pacificZoneId).dayOfYear
                    }.coerceAtLeast(0)


                // initiallySelectedTab is the first tab whose start or end falls on today's
                // Pacific day of year. For example, tabs starting on days 330, 331 and 332 with
                // today being 331 give index 1. No match gives -1, which coerceAtLeast turns into
                // 0. Only the day of year is compared, not the year.
                updateState { it ->
                    it.copy(
                        tabs = descedningSchedule,
                        isLoading = false,
                        defaultPositionForToday = initiallySelectedTab,
                        headerMediaAsset = schedule.headerMediaAsset,
                        drawerMediaAsset = schedule.drawerMediaAsset,
                        shareMediaAsset = schedule.shareAsset,
                        shareText = schedule.shareText,
                        shareLinkUrl = schedule.shareLinkUrl,
                        username = username,
                        countryFlagUrl = userProfile.locationDetails?.flagAssetUrl,
                        ticketsAmount = ticketsAmount,
                        dropsScheduleShareLink = schedule.dropsScheduleShareLink,
                        dropsScheduleShareText = schedule.dropsScheduleShareText
                    )
                }

                // handle potential deeplink to drops timeline
                if (blackFridayDestination is BlackFridayDestination.DropsTimeline) {
                    // The drops screen is opened one second after the loaded state has been
                    // emitted.
                    delay(1000L)
                    withContext(Dispatchers.Main) {
                        // The drops screen is opened for the tab chosen for today, so its assets
                        // come from that tab.
                        showDropsTimeline(ScheduleEvent.OpenDrops(blackFridayDestination.eventId, initiallySelectedTab))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // ignore
            }
        }

        // listen to user actions
        events.onEach {
            // Each event is handled in turn on the scope's context and maps to exactly one
            // coordinator call.
            when (it) {
                is ScheduleEvent.OpenDrops -> showDropsTimeline(it)

                is ScheduleEvent.OpenAuctions -> coordinator.showAuction(
                    eventId = it.eventId
                )

                is ScheduleEvent.OpenTrivia -> coordinator.showTrivia(
                    eventId = it.eventId
                )

                is ScheduleEvent.OpenGiftShop -> coordinator.showGiftShop(
                    slug = it.eventId
                )

                // This branch and the next two match singleton events, so they are compared by
                // identity without an is check.
                ScheduleEvent.OpenProfile -> coordinator.showCurrentUserProfile()

                ScheduleEvent.CloseClicked -> coordinator.goBack()

                ScheduleEvent.BFAboutClicked -> coordinator.showAboutBF()

                is ScheduleEvent.ShareClicked -> {
                    // The asset comes from the tab index carried in the event, and a missing tab
                    // gives null. Share text and link fall back to empty strings.
                    val defaultEventShareAsset =
                        stateHolder.value?.tabs?.getOrNull(it.currentlySelectedTab)?.shareAsset
                    val shareText = stateHolder.value?.shareText.orEmpty()
                    val shareLinkUrl = stateHolder.value?.shareLinkUrl.orEmpty()
                    // A picture asset fills only imageUrl and a video asset only videoUrl. Any
                    // other asset type, or no asset, leaves both empty, and a null asset also
                    // leaves the share id empty.
                    val imageUrl = (defaultEventShareAsset as? BFMediaAsset.PictureAsset)?.url.orEmpty()
                    val videoUrl = (defaultEventShareAsset as? BFMediaAsset.VideoAsset)?.url.orEmpty()
                    coordinator.navigateToShareSpaceDialog(
                        shareContentType = ShareContentType(
                            id = defaultEventShareAsset?.id?.toString().orEmpty(),
                            shareItemType = ShareItemType.SHARE_ITEM_TYPE_CAMPAIGN,
                            shareType = ShareType.SHARE_TYPE_NORMAL,
                            shareText = shareText,
                            shareLink = shareLinkUrl,
                            imageUrl = imageUrl,
                            videoUrl = videoUrl,
                        )
                    )
                }
            }
        }
        .launchIn(this)
    }
}
