/*
 * Defines every input the recording presenter accepts. Parameterless actions are singleton
 * objects. Inputs that carry data are data classes compared by value, so equal payloads count as
 * equal events.
 */
package com.nortevan.contest.socialgame.recording

sealed interface SocialGameRecordingEvent {
    object Start : SocialGameRecordingEvent

    object Stop : SocialGameRecordingEvent

    /**
     * Carries the recording state current when closing was requested.
     */
    data class Close(val stage: RecordingState) : SocialGameRecordingEvent

    data class ConfirmClose(val confirm: Boolean) : SocialGameRecordingEvent

    object Record2 : SocialGameRecordingEvent

    object Pause : SocialGameRecordingEvent

    object Resume : SocialGameRecordingEvent

    object Done : SocialGameRecordingEvent

    object Discard : SocialGameRecordingEvent

    object Preview : SocialGameRecordingEvent

    /**
     * The error may be null, as the type allows.
     */
    data class Retry(val error: SocialGameRecordingError?) : SocialGameRecordingEvent

    object Save : SocialGameRecordingEvent

    data class Share(val videoUri: String) : SocialGameRecordingEvent

    data class VideoSavingResult(val success: Boolean) : SocialGameRecordingEvent
}
