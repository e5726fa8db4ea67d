/*
 * Drives a ticket-entry screen for one contest prize. It keeps an EnterTicketsState in a
 * StateHolder, starting from the prize, and rewrites it as EnterTicketsAction events arrive. bind
 * starts handling events and, alongside that, loads the contest to fill in how many tickets are
 * still available. Every state edit goes through updateState, which holds the holder's mutex, so
 * the counter events and the contest load each read the latest state before writing. EnterTickets
 * checks the contest, then opens sharing straight away, creates an entry and opens sharing, or
 * closes.
 */
package com.nortevan.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.analytics.contestPrizeEnterTicketsTap
import com.nortevan.blackfriday.ContestPrize
import com.nortevan.blackfriday.GetContestInteractor
import com.nortevan.blackfriday.PrizeType
import com.nortevan.blackfriday.hasContestEnded
import com.nortevan.entertickets.ContestEntryService
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.share.ShareContentType
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ContestPrizeViewModel(
    private val prize: ContestPrize,
    private val getContestInteractor: GetContestInteractor,
    private val enterTicketsInteractor: ContestEntryService,
    private val coordinator: Navigator,
    private val analyticsLogger: AnalyticsListener,
) : Presenter<EnterTicketsState, EnterTicketsAction> {

    /**
     * The state starts from what the prize already records. For example, userEntriesCount 3
     * enables decrement from the start. availableTickets is not set here and is filled in once the
     * contest loads in bind.
     */
    private val stateHolder = StateHolder(
        initialState = EnterTicketsState(
            enteredTickets = prize.userEntriesCount,
            selectedSize = prize.sizeSelected,
            contestPrize = prize,
            isDecrementEnabled = prize.userEntriesCount > 0,
        ),
    )

    override val states: StateFlow<EnterTicketsState?> = stateHolder.states

    override suspend fun bind(
        initialState: EnterTicketsState?,
        events: SharedFlow<EnterTicketsAction>,
    ): Job = coroutineScope {
        // onEach collects the events one after another, so each handleEvent call finishes its
        // state update before the next event is processed.
        events.onEach(::handleEvent).launchIn(this)

        // The contest load runs alongside event handling, so events can change the state before
        // this update lands.
        launch {
            try {
                val contest = getContestInteractor.getContest(false)
                // Entry availability is recomputed from the state as it is at this moment, because
                // events may have changed enteredTickets or selectedSize while the contest was
                // loading.
                updateState { currentState ->
                    val remaining = contest.availableEntriesCount.toInt()
                    val canIncrement = remaining > 0
                    currentState.copy(
                        availableTickets = remaining,
                        isIncrementEnabled = canIncrement,
                        isEnterTicketsActionAvailable = canEnter(
                            entered = currentState.enteredTickets,
                            selectedSize = currentState.selectedSize,
                            prizeType = currentState.contestPrize?.prizeType ?: PrizeType.PRIZE_TYPE_INVALID,
                        ),
                        contest = contest,
                    )
                }
            } catch (_: Exception) {
                // Continue with current state on error
            }
        }
    }

    // Applies the change to the current state while holding the state lock
    private suspend fun updateState(body: (EnterTicketsState) -> EnterTicketsState) {
        stateHolder.mutex.withLock {
            // Fails with IllegalArgumentException if the state is null. The state holder is built
            // with a non-null initial state.
            val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(body(value))
        }
    }

    private suspend fun handleEvent(event: EnterTicketsAction) {
        when (event) {
            EnterTicketsAction.Retry -> {
                coordinator.goBack()
            }
            EnterTicketsAction.Refresh -> {
                // Moves one ticket from available to entered, but only when one is available. For
                // example, av 2, et 1 becomes av 1, et 2, with both buttons enabled. With av 0 the
                // counts stay the same and only the flags are recomputed.
                updateState { currentState ->
                    val av = currentState.availableTickets
                    val et = currentState.enteredTickets
                    
                    var nextAvailable = av
                    var nextEntered = et

                    if (av > 0) {
                        nextAvailable = av - 1
                        nextEntered = et + 1
                    }
                    
                    val nextIncrementEnabled = nextAvailable > 0
                    val nextDecrementEnabled = nextEntered > 0

                    currentState.copy(
                        enteredTickets = nextEntered,
                        availableTickets = nextAvailable,
                        isIncrementEnabled = nextIncrementEnabled,
                        isDecrementEnabled = nextDecrementEnabled,
                        isEnterTicketsActionAvailable = canEnter(
                            entered = nextEntered,
                            selectedSize = currentState.selectedSize,
                            prizeType = currentState.contestPrize?.prizeType ?: PrizeType.PRIZE_TYPE_INVALID,
                        ),
                    )
                }
            }
            EnterTicketsAction.Submit -> {
                // The reverse move: one ticket goes from entered back to available when et > 0.
                // For example, et 1, av 0 becomes et 0, av 1, so decrement turns off and increment
                // turns on.
                updateState { currentState ->
                    val av = currentState.availableTickets
                    val et = currentState.enteredTickets
                    
                    var nextAvailable = av
                    var nextEntered = et

                    if (et > 0) {
                        nextAvailable = av + 1
                        nextEntered = et - 1
                    }

                    val nextIncrementEnabled = nextAvailable > 0
                    val nextDecrementEnabled = nextEntered > 0

                    currentState.copy(
                        enteredTickets = nextEntered,
                        availableTickets = nextAvailable,
                        isIncrementEnabled = nextIncrementEnabled,
                        isDecrementEnabled = nextDecrementEnabled,
                        isEnterTicketsActionAvailable = canEnter(
                            entered = nextEntered,
                            selectedSize = currentState.selectedSize,
                            prizeType = currentState.contestPrize?.prizeType ?: PrizeType.PRIZE_TYPE_INVALID,
                        ),
                    )
                }
            }
            EnterTicketsAction.Dismiss -> {
                // Puts every available ticket into entered. For example, et 2, av 3 becomes et 5,
                // av 0, and increment is disabled because nothing is left to add.
                updateState { currentState ->
                    val totalEntries = currentState.enteredTickets + currentState.availableTickets
                    currentState.copy(
                        enteredTickets = totalEntries,
                        availableTickets = 0,
                        isIncrementEnabled = false,
                        isDecrementEnabled = totalEntries > 0,
                        isEnterTicketsActionAvailable = canEnter(
                            entered = totalEntries,
                            selectedSize = currentState.selectedSize,
                            prizeType = currentState.contestPrize?.prizeType ?: PrizeType.PRIZE_TYPE_INVALID,
                        ),
                    )
                }
            }
            is EnterTicketsAction.PrizeSizeSelected -> {
                // Changing the size affects only whether entry is allowed; the counters are left
                // alone.
                updateState { currentState ->
                    currentState.copy(
                        selectedSize = event.selectedSize,
                        isEnterTicketsActionAvailable = canEnter(
                            entered = currentState.enteredTickets,
                            selectedSize = event.selectedSize,
                            prizeType = currentState.contestPrize?.prizeType ?: PrizeType.PRIZE_TYPE_INVALID,
                        ),
                    )
                }
            }
            EnterTicketsAction.Cancel -> Unit
            is EnterTicketsAction.EnterTickets -> {
                val contest = stateHolder.value?.contest
                // This covers a contest that never loaded (or whose load failed), one that has
                // ended, and one with no active round. All of these go to support and return
                // before analytics are logged.
                if (contest == null || contest.hasContestEnded() || contest.activeRoundId == null) {
                    coordinator.openSupport()
                    return
                }
                // When the requested count and size match what the prize already records, no new
                // entry is created and the share content opens directly. This path also skips
                // analytics.
                val isShareAlreadySubmitted =
                    event.entriesCount == prize.userEntriesCount && event.size == prize.sizeSelected

                if (isShareAlreadySubmitted) {
                    coordinator.openContent(this.createShareData(prize))
                    return
                } else {
                    // A null size is sent as an empty string, for example for a prize where no
                    // size was chosen.
                    when(enterTicketsInteractor.createContestEntry(event.prizeId, event.size.orEmpty(), event.entriesCount)){
                        is Result2.Success -> {
                            coordinator.openContent(this.createShareData(prize))
                            // The cache is invalidated only after a successful entry, and after
                            // the share content has been opened.
                            getContestInteractor.invalidateCache()
                        }
                        is Result2.Error -> {
                            coordinator.close()
                        }
                    }
                }

                // Logged after both a successful and a failed entry. The two early returns above
                // skip it.
                analyticsLogger.track(
                    event = contestPrizeEnterTicketsTap(
                        prizeId = event.prizeId,
                        ticketsEntered = event.entriesCount.toString(),
                    ),
                )
            }
        }
    }

    /**
     * Builds share content for a raffle item from the prize's text, link and assets.
     */
    private fun createShareData(prize: ContestPrize) : ShareContentType {
        return ShareContentType(
            id = prize.prizeId,
            shareItemType = ShareItemType.SHARE_ITEM_TYPE_RAFFLE,
            shareType = ShareType.SHARE_TYPE_NORMAL,
            shareText = prize.shareText,
            shareLink = prize.shareLink,
            imageUrl = if(prize.imageShareAssetUrl.isNotBlank()){
                // A non-blank dedicated share image takes priority over the media assets.
                prize.imageShareAssetUrl
            } else {
                // Falls back to the first media asset's image, or to an empty string when the
                // prize has no media assets.
                prize.mediaAssets.firstOrNull()?.imageUrl ?: ""
            },
            videoUrl = prize.videoShareAssetUrl,
        )
    }

    private fun canEnter(
        entered: Int,
        selectedSize: String?,
        prizeType: PrizeType,
    ): Boolean {
        // Entry requires a chosen size, unless the prize is CREDITS. It also requires either a
        // nonzero entered count or entries the prize already has. For example, size "M", entered 0
        // and userEntriesCount 2 gives true. A null size on a non-CREDITS prize gives false
        // whatever the counts. The last clause can only hold when entered is nonzero, which the
        // first clause already accepts.
        return (!selectedSize.isNullOrEmpty() || prizeType == PrizeType.CREDITS) && (
                entered != 0 ||
                prize.userEntriesCount > 0 ||
                (entered != 0 && entered == prize.userEntriesCount && selectedSize != prize.sizeSelected)
        )
    }
}
