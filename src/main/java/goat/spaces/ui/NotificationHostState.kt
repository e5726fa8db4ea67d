/*
 * Keeps at most one notification visible and suspends each caller until its notification is
 * dismissed. showNotification publishes a notification tied to its continuation into Compose
 * state. Calling dismiss resumes that continuation, and the finally block then clears the state.
 */
package goat.spaces.ui

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NotificationHostState {

    /**
     * Serializes callers, so each notification waits until the previous one has finished.
     */
    private val mutex = Mutex()

    private var currentNotificationState = mutableStateOf<NotificationData?>(null)
    val currentNotification: NotificationData? get() = currentNotificationState.value

    private fun setCurrentNotification(data: NotificationData?) {
        currentNotificationState.value = data
    }

    suspend fun showNotification(message: String, duration: Long = 2500): NotificationResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { cont ->
                setCurrentNotification(
                    NotificationDataImpl(
                        message = message,
                        duration = duration,
                        continuation = cont
                    )
                )
            }
        } finally {
            // This runs both on dismissal and on cancellation, so the notification is cleared
            // whichever way the wait ends.
            setCurrentNotification(null)
        }
    }

    private class NotificationDataImpl(
        override val message: String,
        override val duration: Long,
        private val continuation: CancellableContinuation<NotificationResult>
    ) :
        NotificationData {
        override fun dismiss() {
            // Both the timer and a tap may call dismiss, and resuming an already completed
            // continuation throws, so this check makes later calls do nothing.
            if (continuation.isActive) {
                continuation.resume(NotificationResult.Dismissed)
            }
        }
    }
}
