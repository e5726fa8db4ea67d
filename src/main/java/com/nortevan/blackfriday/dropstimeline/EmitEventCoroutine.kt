package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent

// Coroutine body that passes an event to the view's event stream
internal class EmitEventCoroutine(
    private val view: DropsTimelineView,
    private val event: DropsTimelineEvent
) {
    suspend fun run() {
        // The event goes through unchanged; run must be called from a coroutine.
        view._events.trySend(event)
    }
}
