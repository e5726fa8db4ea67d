/*
 * Feeds participant records to the UI through a StateFlow. It first replays the stored history
 * with random 300–600 ms gaps, then passes live arrivals through a bounded buffer. A main-thread
 * Runnable drains that buffer, reposting itself every 4000 ms, and each drained record is emitted
 * in its own coroutine that a shared mutex spaces about 500 ms apart. The plottingFromHistory flag
 * keeps the drain from starting while history replays, and communityFeedPaused gates both entry
 * paths. Pausing flushes the buffer, and resuming restarts the history replay after cancelling any
 * earlier one.
 */
package com.nortevan.blackfriday.campaign.participants

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nortevan.schedule.ParticipantsHistory
import com.nortevan.schedule.ParticipantsUserData
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ParticipantsViewModel(
    private val history: ParticipantsHistory
) : ViewModel() {

    /**
     * Set true when the replay flow starts and false when it completes or is cancelled; while
     * true, live arrivals are buffered but the drain Runnable is not reposted.
     */
    private var plottingFromHistory: Boolean = false

    /**
     * Keeps the running replay so the next plotFromHistory can cancel it and wait for it to finish
     * before starting again.
     */
    private var historyJob: Job? = null

    /**
     * Shared by every emission coroutine, so only one waits and emits at a time: three drained
     * records reach the flow about 500, 1000 and 1500 ms later.
     */
    private val emitMutex = Mutex()

    private val myHandler = Handler(Looper.getMainLooper())

    private val pushRunnable = object : Runnable {
        override fun run() {
            pushBufferedParticipantsToUI()
            // Reposting itself keeps the drain running every 4 s until removeCallbacks stops it.
            myHandler.postDelayed(/* command = */ this, /* delayMillis = */ 4000L)
        }
    }

    private val participantsBuffer: ParticipantsBuffer by mutableStateOf(
        ParticipantsBuffer()
    )

    private val _userInputFlow = MutableStateFlow(
        ParticipantsUserData(
            userId = "",
            userName = "",
            countryName = "",
            flagAssetUrl = ""
        )
    )
    /**
     * As a StateFlow it holds only the latest value, so a collector that falls behind skips
     * intermediate records.
     */
    val userInputFlow: StateFlow<ParticipantsUserData>
        get() = _userInputFlow

    /**
     * Compose state, so UI that reads it recomposes; it starts false, so init always launches the
     * history replay.
     */
    var communityFeedPaused by mutableStateOf(
        value = false
    )

    init {
        if (!communityFeedPaused)
            plotFromHistory()
    }

    private fun addParticipantToBuffer(participantsUserData: ParticipantsUserData) {
        // Add to Queue if not full
        if (!participantsBuffer.isFull())
            participantsBuffer.add(participantsUserData = participantsUserData)
        else {
            // Queue is full: emit the oldest participant to make room
            participantsBuffer.remove()?.let {
                // When the buffer is full, the oldest record is sent on early rather than dropped.
                emitParticipantToUI(participantsUserData = it)
            }
            participantsBuffer.add(participantsUserData = participantsUserData)
        }
    }

    private fun emitParticipantToUI(participantsUserData: ParticipantsUserData) {
        viewModelScope.launch {
            // Each emission is its own coroutine; the mutex spaces them about 500 ms apart.
            emitMutex.withLock {
                delay(500)
                _userInputFlow.emit(
                    value = participantsUserData
                )
            }
        }
    }

    private fun plotFromHistory() {
        val previousReplay = historyJob
        historyJob = viewModelScope.launch {
            // Cancelling and joining first ensures two replays never emit interleaved.
            previousReplay?.cancelAndJoin()
            if (history.participantsHistory.isNotEmpty()) {
                history.participantsHistory.filter {
                    (it.userName.isNotEmpty()) && (it.flagAssetUrl.isNotEmpty()) && (it.countryName.isNotEmpty())
                }.asFlow()
                    .onStart { plottingFromHistory = true }
                    .onEach {
                        // onEach runs before collect, so each item waits 300–600 ms before it is
                        // emitted.
                        delay((300..600).random().toLong())
                    }
                    .onCompletion {
                        // onCompletion also runs on cancellation, so a replayed-over or cancelled
                        // run still clears the flag.
                        plottingFromHistory = false
                    }.collect {
                        // Items arriving while paused are dropped, not held, and the replay
                        // continues through the rest of the list.
                        if (communityFeedPaused.not()) {
                            _userInputFlow.emit(value = it)
                        }
                    }
            }
        }
    }


    private fun pushBufferedParticipantsToUI() {
        // Drains the whole buffer at once; the pacing comes from emitMutex, not from this loop.
        while (!participantsBuffer.isEmpty()) {
            val participant = participantsBuffer.remove()

            participant?.let {
                emitParticipantToUI(participantsUserData = it)
            }
        }
    }

    fun onParticipantDataReceived(participantsUserData: ParticipantsUserData) {
        if (!communityFeedPaused &&
            participantsUserData.userName.isNotEmpty() &&
            participantsUserData.countryName.isNotEmpty() &&
            participantsUserData.flagAssetUrl.isNotEmpty()
        ) {
            // Add to Queue, emitting the oldest item if full
            addParticipantToBuffer(participantsUserData = participantsUserData)

            // skip while items from history are being emitted
            if (plottingFromHistory)
                // The record stays buffered until the Runnable next runs or a later arrival posts
                // it.
                return

            // Push buffered participants now and then repeatedly every 4 seconds.
            // Runs once now, then reposts itself every 4000 ms on the main thread.
            myHandler.removeCallbacks(pushRunnable)
            // Removing before posting means each accepted arrival drains at once and restarts the
            // 4 s cycle.
            myHandler.post(pushRunnable)
        }
    }

    fun onPauseAnimation() {
        communityFeedPaused = true
        // Already launched emission coroutines are not affected and still emit after the pause.
        participantsBuffer.flush()
    }

    fun onResumeAnimation() {
        communityFeedPaused = false
        // Cleared so live arrivals can post the drain until the new replay's onStart sets it
        // again.
        plottingFromHistory = false
        plotFromHistory()
    }

    override fun onCleared() {
        // Without this, the self-reposting Runnable would keep running on the main looper after
        // the ViewModel is gone.
        myHandler.removeCallbacks(pushRunnable)
        super.onCleared()
    }

}
