/*
 * Drives the Black Friday profile screen by building a ProfileState from several backend requests
 * and turning UI events into coordinator navigation, analytics calls or reloads. bind first runs
 * loadProfileData, which fires its requests concurrently, groups and pads the user's spaces per
 * group and publishes one combined state. Only after that does it start handling events. OnResume
 * repeats the full load, and OnUserRewarded refreshes only the ticket count. Every state change
 * goes through updateState, which holds the StateHolder mutex so overlapping loads and updates
 * apply one at a time. The deep-link target given by blackFridaySection is opened once, after the
 * first completed load.
 */
package com.nortevan.blackfriday.profile

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.user.repo.cache.UserCache
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.analytics.contestOnboardingVideoTap
import com.nortevan.analytics.contestShareTap
import com.nortevan.analytics.contestTicketsView
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.blackfriday.GetActiveBlackoutRoundInteractor
import com.nortevan.blackfriday.GetContestEarningsInteractor
import com.nortevan.blackfriday.GetContestInteractor
import com.nortevan.blackfriday.isLocked
import com.nortevan.blackfriday.toInstant
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.protos.buying.blackout.api.v1.GetActiveBlackoutRoundResponse
import com.nortevan.protos.buying.spaces.api.v1.Group
import com.nortevan.protos.buying.spaces.api.v1.GroupAdmin
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.share.ShareContentType
import com.nortevan.spaces.GroupRepository
import com.nortevan.spaces.SpaceInfoSource
import com.nortevan.spaces.SpacesFetcher
import java.time.Instant
import java.util.SortedMap
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * blackFridaySection is read only after the first load, to choose between the share-profile and
 * FAQ deep links; any other section opens nothing.
 */
class ProfilePresenter(
    private val coordinator: ProfileCoordinator,
    private val getContestEarningsInteractor: GetContestEarningsInteractor,
    private val getContestInteractor: GetContestInteractor,
    private val groupRequester: GroupRepository,
    private val spacesRequester: SpacesFetcher,
    private val blackoutInteractor: GetActiveBlackoutRoundInteractor,
    private val spacesShareVideoRequester: SpaceInfoSource,
    private val communitySpacesUrl: String,
    userCache: UserCache,
    private val dispatchers: DispatcherProvider,
    private val analyticsLogger: AnalyticsListener,
    private val blackFridaySection: BlackFridaySection
) : Presenter<ProfileState, ProfileEvent> {

    /**
     * The username is read from the cache once, at construction, or set to empty if there is no
     * cached user. No later copy in this class sets it, so it stays fixed for the presenter's
     * lifetime.
     */
    private val stateHolder = StateHolder(
        ProfileState(
            isLoading = true,
            username = userCache.read()?.username ?: ""
        )
    )

    override val states: StateFlow<ProfileState?> = stateHolder.states

    /**
     * Set to true after the first completed load, so later OnResume reloads do not repeat the
     * deep-link navigation.
     */
    private var deepLinkHandled = false

    /**
     * Event handling starts only after the initial load returns, because loadProfileData suspends
     * until every request finishes. launchIn(this) ties collection to this coroutineScope, so bind
     * keeps suspending while events are collected.
     */
    override suspend fun bind(
        initialState: ProfileState?,
        events: SharedFlow<ProfileEvent>
    ) = coroutineScope {
        // Initial data load
        loadProfileData()

        events.onEach {
            when (it) {
                is ProfileEvent.UsernameClicked -> {
                    // The share-tap analytics event is sent with two empty strings whatever the
                    // profile state is.
                    analyticsLogger.track(contestShareTap("", ""))
                    coordinator.navigateToShareProfile(stateHolder.value?.username ?: "")
                }

                is ProfileEvent.TicketCountClicked -> {
                    // Both values are passed as null when no state has been published yet.
                    val state = stateHolder.value
                    coordinator.navigateToTicketCountDialog(
                        ticketCount = state?.ticketCount,
                        ticketEarnings = state?.ticketEarnings
                    )
                    analyticsLogger.track(contestTicketsView())
                }

                is ProfileEvent.ShareClicked -> {
                    val state = stateHolder.value
                    // The loading dialog is hidden here only when fetching the space info or
                    // building the content throws. On success this method does not hide it.
                    coordinator.showShareLoadingDialog()
                    try {
                        val spaceId = it.space.id
                        val info = spacesShareVideoRequester.getSpaceInfo(spaceId)
                        val shareContent = ShareContentType(
                            id = spaceId,
                            shareItemType = ShareItemType.SHARE_ITEM_TYPE_SPACES,
                            shareType = ShareType.SHARE_TYPE_NORMAL,
                            shareText = "#STOREBLACKFRIDAY",
                            shareLink = state?.shareLink ?: "",
                            imageUrl = info.shareImageUrl,
                            videoUrl = info.shareVideoUrl
                        )
                        coordinator.navigateToShareSpaceDialog(shareContent)
                    } catch (e: Exception) {
                        coordinator.hideShareLoadingDialog()
                    }
                }

                is ProfileEvent.SpaceClicked -> {
                    // The blackout check comes before the lock check. shouldOpenBlackout already
                    // returns false for locked groups, so a locked space never opens blackout.
                    if (it.space.shouldOpenBlackout()) {
                        // shouldOpenBlackout only passes with an active blackout round
                        val blackoutInfo = stateHolder.value?.activeBlackoutRound!!
                        coordinator.navigateToBlackout(blackoutInfo.data)
                        return@onEach
                    }

                    // Clicks on spaces in a locked group are ignored without any feedback.
                    if (it.space.isSpaceLocked()) {
                        return@onEach
                    }

                    coordinator.navigateToSpaceEditor(it.space.id)
                }

                ProfileEvent.CloseProfile -> {
                    coordinator.closeProfile()
                }

                ProfileEvent.CommunitySpacesClicked -> {
                    coordinator.navigateToCommunitySpaces(communitySpacesUrl)
                }

                ProfileEvent.FaqClicked -> {
                    coordinator.navigateToBfFaq()
                }

                ProfileEvent.OnboardingVideoClicked -> {
                    // The analytics call uses an empty id when there is no active group.
                    // Navigation happens only when the active group has an onboarding video URL.
                    analyticsLogger.track(contestOnboardingVideoTap(stateHolder.value?.activeGroup?.id ?: ""))
                    val onboardingVideoUrl = stateHolder.value?.activeGroup?.onboarding_asset?.video_url
                    if (onboardingVideoUrl != null) {
                        coordinator.navigateToOnboardingVideo(onboardingVideoUrl)
                    }
                }

                ProfileEvent.OnResume -> {
                    loadProfileData()
                }

                ProfileEvent.OnUserRewarded -> {
                    // Only the contest is fetched again. If that fetch fails, the event is dropped
                    // and the state stays as it was.
                    val contest = safeCall { loadContest() } ?: return@onEach
                    updateState {
                        copy(
                            ticketCount = contest.availableEntriesCount.toInt()
                        )
                    }
                }
            }
        }.launchIn(scope = this)
    }

    /**
     * Runs on the default dispatcher. Every request except the contest is wrapped in safeCall, so
     * those failures become null or empty lists. An exception from loadContest propagates out of
     * withContext, which cancels the sibling requests and leaves isLoading unchanged.
     */
    private suspend fun loadProfileData() = withContext(dispatchers.defaultDispatcher) {
        // Parallel requests
        val spacesRequest =
            async { safeCall { spacesRequester.listSpacesByUser() } }
        val listGroupsRequest = async { safeCall { groupRequester.listGroups() } }
        val getActiveGroupRequest = async { safeCall { groupRequester.getActiveGroup() } }
        val contestRequest = async { loadContest() }
        val ticketEarningsRequest = async { safeCall { getContestEarningsInteractor.getContestEarnings() } }
        val getActiveBlackoutRound = async { safeCall { blackoutInteractor.getActiveBlackoutRound() } }

        // The awaits run one after another, but all six requests were started above and run
        // concurrently.
        val activeGroup = getActiveGroupRequest.await()?.data
        val groups = listGroupsRequest.await()?.data ?: listOf()
        val contest = contestRequest.await()
        val ticketEarnings = ticketEarningsRequest.await() ?: listOf()
        val spaces = spacesRequest.await()?.data ?: listOf()
        val spacesMap = generateSpacesMap(spaces, groups)
        val blackoutResponse = getActiveBlackoutRound.await()

        updateState {
            copy(
                isLoading = false,
                ticketCount = contest.availableEntriesCount.toInt(),
                ticketEarnings = ticketEarnings,
                spaces = spacesMap,
                activeGroup = activeGroup,
                shareText = contest.contestShareText,
                shareLink = contest.contestShareLink,
                imageUrl = contest.contestImageShareAssetUrl,
                videoUrl = contest.contestVideoShareAssetUrl,
                groups = groups,
                activeBlackoutRound = blackoutResponse
            )
        }

        // The deep-link navigation runs only after the state is published, so the username it
        // reads is the one stored in that state. It runs only on the first completed load.
        if (deepLinkHandled) return@withContext
        // The flag is set before navigating, so if navigation throws, the deep link is still not
        // retried.
        deepLinkHandled = true
        if (blackFridaySection == BlackFridaySection.BF_PROFILE_SHARE) {
            val username = stateHolder.value?.username ?: ""
            coordinator.navigateToShareProfile(username)
        } else if (blackFridaySection == BlackFridaySection.BF_PROFILE_FAQ) {
            coordinator.navigateToBfFaq()
        }
    }

    private suspend fun loadContest() = getContestInteractor.getContest()


    /**
     * Builds a map from group description to that group's spaces. Spaces whose group_id matches no
     * group go under an empty-string key. Keys are ordered by descending group start time, with
     * ties broken alphabetically. Groups that have started but hold no spaces get four
     * placeholders, and any list shorter than four is padded up to four.
     */
    private fun generateSpacesMap(
        spaces: List<UserSpace>,
        groups: List<Group>
    ): Map<String, List<UserSpace>> {
        val mutableLinkedHashMap = mutableMapOf<String, MutableList<UserSpace>>()
        spaces.forEach { space ->
            val group = groups.find { it.id == space.group_id }
            val groupDescription = group?.description ?: ""
            mutableLinkedHashMap.getOrPut(groupDescription) { mutableListOf() }.apply {
                add(space)
            }
        }
        // compareGroupsStartTime(A, B) with A starting at 100 s and B at 200 s returns 100, so A
        // sorts after B: later-starting groups come first. The string tiebreak means only
        // identical keys compare equal, so no groups are merged.
        val sortedMap: SortedMap<String, List<UserSpace>> = mutableLinkedHashMap
            .toSortedMap { group1, group2 ->
                compareGroupsStartTime(group1, group2, groups).takeIf { it != 0 }
                    ?: group1.compareTo(group2)
            }
        // Fill spaces that have not been created with placeholders
        groups.forEach { group ->
            if (!sortedMap.containsKey(group.description)) {
                // This is true only when start_time is present and earlier than now. Groups with
                // no spaces that have not started yet, or that have no start_time, get no entry.
                val groupExpired =
                    group.start_time?.toInstant()?.isBefore(Instant.now()) == true
                if (groupExpired) {
                    sortedMap[group.description] = (
                            (generateSpaceList(4, group))
                            )
                }
            }
        }

        // Fill empty spaces for incomplete groups
        sortedMap.forEach { (description, spaceList) ->
            if (spaceList.size < 4) {
                val currentSpaces = spaceList.toMutableList()
                val amountToAdd = 4 - spaceList.size
                // The first group with this description is used. For the empty-string key no group
                // matches, so its placeholders get an empty group_id and no background.
                val group = groups.find { group -> group.description == description }
                // A group holding one real space gets three placeholders appended after it, for
                // four entries in total.
                sortedMap[description] = currentSpaces + generateSpaceList(amountToAdd, group)
            }
        }

        return sortedMap
    }

    /**
     * Each placeholder gets a fresh random UUID as its id, so placeholders never share an id with
     * each other. They carry the group's id and its first background, if it has one.
     */
    private fun generateSpaceList(amount: Int, group: Group?): List<UserSpace> =
        List(amount) {
            UserSpace(
                UUID.randomUUID().toString(),
                null,
                null,
                emptyList(),
                null,
                group?.id ?: "",
                group?.backgrounds?.firstOrNull(),
                null,
                "",
                0L,
                false,
                ""
            )
        }

    /**
     * Returns key2's start seconds minus key1's, converted to Int. A key with no matching group,
     * or a group without start_time, counts as 0 seconds.
     */
    private fun compareGroupsStartTime(
        key1: String,
        key2: String,
        groups: List<Group>
    ): Int = (
            (
                    groups.find { it.description == key2 }?.start_time?.seconds ?: 0L
                    ) -
                    (
                            groups.find {
                                it.description == key1
                            }?.start_time?.seconds ?: 0L
                            )
            ).toInt()

    /**
     * Copies the GroupAdmin fields into a Group, replacing a null backgrounds list with an empty
     * one and always setting schedule_asset_url to an empty string.
     */
    private fun GroupAdmin.toGroup() =
        Group.Builder()
            .id(id)
            .description(description)
            .start_time(start_time)
            .end_time(end_time)
            .collection_slug(collection_slug)
            .onboarding_asset(onboarding_asset)
            .backgrounds(backgrounds ?: listOf())
            .lock_time(lock_time)
            .maximum_published_spaces(maximum_published_spaces)
            .watermark_url(watermark_url)
            .mask(mask)
            .maximum_space_items(maximum_space_items)
            .campaign_name(campaign_name)
            .share_message(share_message)
            .total_winners(total_winners)
            .max_error_message(max_error_message)
            .schedule_asset_url("")
            .build()

    /**
     * Returns true only when the space's group is found in the current state and is locked. Spaces
     * whose group is not in the list count as unlocked.
     */
    private fun UserSpace.isSpaceLocked(): Boolean =
        stateHolder.value?.groups?.find { it.id == group_id }?.isLocked == true

    /**
     * Returns true only when all of these hold: the space's group is known, the group is not
     * locked, a blackout round is active, and the space belongs to the active group. Since an
     * active round requires a non-null response, the non-null assertion in SpaceClicked holds.
     */
    private fun UserSpace.shouldOpenBlackout(): Boolean {
        val group = stateHolder.value?.groups?.find { it.id == group_id } ?: return false
        if (group.isLocked) return false
        val blackoutActive = stateHolder.value?.activeBlackoutRound.isBlackoutActive()
        val activeGroupId = stateHolder.value?.activeGroup?.id
        return blackoutActive && group_id == activeGroupId
    }

    /**
     * Returns false for a null response or a round marked complete. A missing is_complete counts
     * as not complete. Otherwise it returns true once the current time is past the round's start
     * time, so a round that started one minute ago is active.
     */
    private fun GetActiveBlackoutRoundResponse?.isBlackoutActive(): Boolean {
        val blackout = this ?: return false
        val isComplete = blackout.is_complete ?: false
        val blackoutFinished = isComplete
        if (blackoutFinished) return false
        val activeBlackout = Instant.now().isAfter(blackout.data.round_start_time.toInstant())
        return activeBlackout && blackoutFinished.not()
    }

    /**
     * Turns any Exception thrown by the call into null, so a failed request yields null and the
     * caller can supply a default.
     */
    private inline fun <T> safeCall(call: () -> T): T? = try {
        call()
    } catch (_: Exception) {
        null
    }

    /**
     * Holding the mutex keeps a reload and an OnUserRewarded update from both reading the same
     * state and overwriting each other. The state is non-null from construction, and
     * requireNotNull throws if it ever becomes null.
     */
    private suspend fun updateState(body: ProfileState.() -> ProfileState) {
        stateHolder.mutex.withLock {
            val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(body.invoke(currentState))
        }
    }
}
