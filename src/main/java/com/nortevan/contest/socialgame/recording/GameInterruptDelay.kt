package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.android.awaitFrame

/**
 * Waits for the next frame, then invokes [onGameInterrupted].
 */
internal suspend fun GameInterruptDelay(onGameInterrupted: () -> Unit) {
    // Suspends until the next Choreographer frame, so the callback never runs synchronously with
    // the caller.
    awaitFrame()
    onGameInterrupted()
}
