package com.nortevan.blackfriday.base

import android.view.View
import androidx.core.view.ViewCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Animates the view's translationY to its height (out) or to 0 once it is laid out, suspending until the animation ends.
internal suspend fun View.slideVertically(out: Boolean) =
    suspendCancellableCoroutine<Unit> {
        // Only animate right away once the view is laid out with no layout pending. Otherwise
        // height may still be 0 or out of date.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            animate().apply {
                // Sliding out sets translationY to the view's own height. For a view with height 300
                // it ends 300 below its laid-out top, one full height down.
                this@apply.translationY(if (out) height.toFloat() else 0f)
                // The coroutine resumes only when the animation ends.
                withEndAction { it.resume(Unit) }
                start()
                // Cancelling the coroutine also cancels this animation.
                it.invokeOnCancellation { cancel() }
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed at once, so the slide starts after the first layout pass only.
                    v.removeOnLayoutChangeListener(this)
                    animate().apply {
                        this@apply.translationY(if (out) height.toFloat() else 0f)
                        withEndAction { it.resume(Unit) }
                        start()
                        it.invokeOnCancellation { cancel() }
                    }
                }
            })
        }
    }
