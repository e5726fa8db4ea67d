/*
 * Starts alpha fades and a slide-out-and-back translation on view groups, setting visibility at
 * the start or end. Listeners find their view through viewTarget. For the slide, one REVERSE
 * repeat gives a forward and a back pass. A pause listener holds the slide at the turn for
 * reverseDelay, using a coroutine in the view's lifecycle scope, before it resumes.
 */
package com.zenvavex.goat.android.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnPause
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvavex.goat.android.AnimationCallback
import com.zenvavex.goat.android.CustomAnimationListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The unchecked cast throws if a listener is ever attached to an animator that is not an
 * ObjectAnimator.
 */
private val Animator.viewTarget: View? get() = (this as ObjectAnimator).target as? View

@Suppress("UNUSED")
fun ViewGroup.fade(
    animDelay: Long, animDuration: Long, startAlpha: Float, endAlpha: Float
) {

    // Rising alpha means fade in, and that decides which listener is attached.
    val fadeIn = startAlpha < endAlpha
    val objectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, startAlpha, endAlpha)
        .apply {
            duration = animDuration
            startDelay = animDelay
        }

    when {

        fadeIn -> objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) {
                // Fade in shows the view when the animation starts, so the fade is visible from
                // the first frame.
                animation.viewTarget?.visibility = View.VISIBLE
            }
        })
        else -> objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                // In this branch fadeIn is false, so the view becomes GONE once alpha reaches
                // endAlpha.
                animation.viewTarget?.visibility = if (fadeIn) View.VISIBLE else View.GONE
            }
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
        })

    }

    objectAnimator.start()
}

/**
 * Runs immediately and returns the running animator so the caller can cancel it. With delay 100,
 * duration 300 and reverseDelay 2000, the view appears at about 100 ms and reaches endValue at 400
 * ms. It returns at about 2700 ms and is then GONE.
 */
fun ViewGroup.translateYAndReverse(
    startValue: Float, endValue: Float, animDuration: Long,
    animDelay: Long, reverseDelay: Long,
    customListener: CustomAnimationListener? = null,
    callback: AnimationCallback? = null


): ObjectAnimator = ObjectAnimator.ofFloat(this, "translationY", startValue, endValue).apply {
    // Looked up at creation; when no lifecycle owner is found yet, it is looked up again when the
    // animation pauses.
    val lifecycleScope = findViewTreeLifecycleOwner()?.lifecycleScope

    duration = animDuration
    // A single REVERSE repeat is a second pass from endValue back to startValue.
    repeatCount = 1
    repeatMode = ValueAnimator.REVERSE
    startDelay = animDelay

    addListener(object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) {
            animation.viewTarget?.visibility = View.GONE
        }
        override fun onAnimationRepeat(animation: Animator) {
            // The pause at the turn triggers the doOnPause block below. Any other pause also
            // resumes on its own after reverseDelay.
            animation.pause()
        }
        override fun onAnimationStart(animation: Animator) {
            animation.viewTarget?.visibility = View.VISIBLE
        }
    })

    // The animation pauses before reversing; resume it after reverseDelay within the view's lifecycle.
    doOnPause { animator ->
        (lifecycleScope ?: findViewTreeLifecycleOwner()?.lifecycleScope)?.launch {
            // If no lifecycle owner is ever found, or the scope is cancelled first, the animator
            // is never resumed. The view then stays where it is, visible.
            delay(reverseDelay)
            animator.resume()
        }
    }

    start()

}
