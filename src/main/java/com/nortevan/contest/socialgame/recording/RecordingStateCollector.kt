package com.nortevan.contest.socialgame.recording

import androidx.camera.video.y1
import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects recording events and starts the renderer half a second after a [y1.d] event.
 */
internal class RecordingStateCollector(
    private val renderer: PrizeRollRenderer
) : FlowCollector<y1> {
    override suspend fun emit(event: y1) {
        if (event is y1.d) {
            // Other event types are ignored. The delay suspends emit, so later events wait until
            // the renderer has started.
            delay(0.5.toDuration(DurationUnit.SECONDS))
            renderer.start()
        }
    }
}
