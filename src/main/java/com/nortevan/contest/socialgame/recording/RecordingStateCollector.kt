package com.nortevan.contest.socialgame.recording

import androidx.camera.video.VideoRecordEvent
import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects recording events and starts the renderer half a second after a [VideoRecordEvent.Start] event.
 */
internal class RecordingStateCollector(
    private val renderer: PrizeRollRenderer
) : FlowCollector<VideoRecordEvent> {
    override suspend fun emit(event: VideoRecordEvent) {
        if (event is VideoRecordEvent.Start) {
            // Other event types are ignored. The delay suspends emit, so later events wait until
            // the renderer has started.
            delay(0.5.toDuration(DurationUnit.SECONDS))
            renderer.start()
        }
    }
}
