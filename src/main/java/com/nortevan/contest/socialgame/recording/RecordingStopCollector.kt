package com.nortevan.contest.socialgame.recording

import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

class RecordingStopCollector(private val renderer:  PrizeRollRenderer): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean)  {
        stopAfterDelay(value)
    }

    /**
     * Only true stops the renderer; emit suspends through the half-second wait, which holds
     * back the upstream flow.
     */
    private suspend fun stopAfterDelay(shouldStop: Boolean) {
        if (shouldStop) {
            delay(0.5.seconds)
            renderer.stop()
        }
    }
}
