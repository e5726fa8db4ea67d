/*
 * A ViewFlipper that animates a flip to the next child and reports whether it is now flipped once
 * the incoming animation ends. flipWithAnimation sets the animations through ViewFlipAnimator,
 * then hooks the in-animation: its start toggles flipped and its end calls flipFinishedListener.
 * That listener must be assigned before the first flip.
 */
package com.zenvavex.goat.android

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.ViewFlipper

class GoatViewFlipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    /**
     * Toggled each time an in-animation starts, so its value alternates with every flip.
     */
    private var flipped: Boolean = false
    /**
     * Set to true after the first finished flip and never reset.
     */
    var wasFlipped: Boolean = false
        private set
    lateinit var flipFinishedListener: FlipFinishedListener

    fun flipWithAnimation() {
        ViewFlipAnimator.flip(this, ViewFlipAnimator.FlipDirection.RIGHT_LEFT)

        // If no in-animation was set, the method returns without attaching the listener.
        val inAnimation1 = inAnimation ?: return

        inAnimation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animationParam: Animation) {}

            override fun onAnimationStart(animationParam: Animation) {
                flipped = !isFlipped()
            }

            override fun onAnimationEnd(animationParam: Animation) {
                flipFinishedListener.onFlipFinished(isFlipped())
                if (!wasFlipped) {
                    wasFlipped = true
                }
            }
        })
    }

    fun isFlipped(): Boolean {
        return flipped
    }

    fun interface FlipFinishedListener {
        fun onFlipFinished(isFlipped: Boolean)
    }
}
