package com.zenvavex.goat.android.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends current coroutine until the animation completes or is cancelled.
 *
 * If the animation is cancelled, this will *cancel* the coroutine - like normal cancellation in kotlinx.coroutines, there is
 * not way to distinguish whether something was cancelled or is completed normally.
 *
 * If the animation repeats infinitely (using either [ValueAnimator.setRepeatCount] or [ObjectAnimator.setRepeatCount]), this
 * suspend call will block for ever.
 */
suspend fun Animator.awaitEnd(): Unit = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    // If the coroutine is cancelled first, cancel() runs and this listener then receives end after
    // cancel.
    addListener(object: AnimatorListenerAdapter() {

        // Starts true and only onAnimationCancel clears it; Animator calls onAnimationCancel
        // before onAnimationEnd.
        private var completedNormally = true

        override fun onAnimationCancel(animation: Animator) {
            completedNormally = false
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removed first so a reused or restarted animator does not call this listener again.
            animation.removeListener(this)
            // If the coroutine was already cancelled, it must not be resumed or cancelled a second
            // time.
            if(continuation.isActive) {
                if(completedNormally) {
                    continuation.resume(Unit)
                } else {
                    // If we are in the middle of an animation, and it is cancelled, just
                    // cancel this continuation rather than "resuming" it - this will call our
                    // [CancellableContinuation.invokeOnCancellation] callback set above.
                    continuation.cancel()
                }
            }
        }

    } )
}
