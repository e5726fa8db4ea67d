/*
 * Drives the pre-contest screen. bind starts a one-off contest load alongside an event loop, and
 * both run in the caller's coroutineScope. The load copies the fetched contest fields into the
 * state held by stateHolder, and the view sees that state through states. Events read the same
 * state to build a share payload, or hand navigation to the coordinator. Every write goes through
 * updateState, which serialises it on the holder's mutex.
 */
package com.nortevan.blackfriday.precontest

import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.blackfriday.Contest
import com.nortevan.blackfriday.GetContestInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.share.ShareContentType
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class PreContestPresenter(
    private val coordinator: PreContestCoordinator,
    private val getContestInteractor: GetContestInteractor
) : Presenter<PreContestState, PreContestEvent> {

    private val stateHolder: StateHolder<PreContestState> = StateHolder(PreContestState())
    override val states: StateFlow<PreContestState?> = stateHolder.states

    override suspend fun bind(
        initialState: PreContestState?,
        events: SharedFlow<PreContestEvent>
    ): Job = coroutineScope {
        launch {
            getContest()
        }
        events.onEach { event ->
            when (event) {
                PreContestEvent.ShareClicked -> {
                    // The state is read at click time, so a share before getContest finishes uses
                    // the defaults, where every share field is null and falls back to an empty
                    // string.
                    val state = stateHolder.value
                    coordinator.showShare(
                        ShareContentType(
                            "",
                            ShareItemType.SHARE_ITEM_TYPE_RAFFLE,
                            ShareType.SHARE_TYPE_WINNER,
                            state?.contestShareText ?: "",
                            state?.contestShareLink ?: "",
                            state?.contestImageShareAssetUrl ?: "",
                            state?.contestVideoShareAssetUrl ?: ""
                        )
                    )
                }
                PreContestEvent.CountdownIsOver -> coordinator.showBlackFriday()
            }
        }.launchIn(this)
    }

    private suspend fun getContest() {
        try {
            // run makes the fetched Contest the receiver, so the unqualified names on the right of
            // each assignment below read the contest's fields, not the state's.
            getContestInteractor.getContest().run {
                updateState { currentState ->
                    currentState.copy(
                        isLoading = false,
                        millisToStartContest = contestStartTime?.toEpochMilli()?.let {
                            // This is measured once, at load time. A start 600,000 ms after now
                            // gives 600,000, a start already past gives a negative value, and a
                            // null start time leaves the field null.
                            it - System.currentTimeMillis()
                        },
                        preContestAssetUrl = preContestAssetUrl,
                        contestShareText = contestShareText,
                        contestShareLink = contestShareLink,
                        contestImageShareAssetUrl = contestImageShareAssetUrl,
                        contestVideoShareAssetUrl = contestVideoShareAssetUrl
                    )
                }
            }
        } catch (exception: Exception) {
            // Errors while loading the contest leave the state unchanged.
        }
    }

    // Applies body to the current state under the holder's lock and emits the result.
    private suspend fun updateState(body: (PreContestState) -> PreContestState) {
        stateHolder.mutex.withLock {
            val value = stateHolder.mutableState.value
            // A null state throws IllegalArgumentException, which getContest's catch swallows, so
            // the state stays unchanged.
            require(value != null) { "Cannot update a null state" }
            stateHolder.mutableState.emit(body(value))
        }
    }
}
