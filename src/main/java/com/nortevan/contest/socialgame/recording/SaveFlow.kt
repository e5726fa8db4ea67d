/*
 * Maps each Save event to the MarkStateActive transform and emits it to the outer collector. Every
 * save sends the same object, which sets saveVideo on whatever state it receives.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each [SocialGameRecordingEvent.Save] into the [MarkStateActive] transform
 * and forwards it to the outer collector.
 */
private class SaveFlow(
    private val source: Flow<SocialGameRecordingEvent>,
) {
    suspend fun collectInto(collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) {
        source.collect(
            SaveCollector(collector)
        )
    }

    private class SaveCollector(
        private val collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // This is a type check only: any event that is not Save throws and ends collection.
            value as SocialGameRecordingEvent.Save

            collector.emit(MarkStateActive)
        }
    }
}
