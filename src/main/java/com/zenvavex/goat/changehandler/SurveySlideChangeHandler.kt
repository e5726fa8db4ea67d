/*
 * Animates a screen change for views that implement SurveyViewHost. On push, the host's background
 * fades in and its survey container slides up into place. On pop, the background fades out and the
 * container slides back down. All animators share a fast-out-slow-in interpolator and play
 * together in one set. Any other pair of views gets an empty set, so the change ends with no
 * motion.
 */
package com.zenvavex.goat.changehandler

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.ui.SurveyViewHost
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler

class SurveySlideChangeHandler : AnimatorChangeHandler {
    constructor() : this(false)
    constructor(removesFromViewOnPush: Boolean) : super(removesFromViewOnPush)
    constructor(duration: Long, removesFromViewOnPush: Boolean) : super(duration, removesFromViewOnPush)

    /**
     * Passes on both the duration and the removes-from-view flag, so a copy behaves the same as
     * the original.
     */
    override fun copy(): ControllerChangeHandler = SurveySlideChangeHandler(animationDuration, removesFromViewOnPush())

    // On push the background fades in and the survey slides up from below; on pop both are reversed.
    override fun getAnimator(
        container: ViewGroup,
        from: View?,
        to: View?,
        isPush: Boolean,
        toAddedToContainer: Boolean
    ): Animator {
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        if (isPush && to is SurveyViewHost) {
            animators.add(ObjectAnimator.ofFloat(to.backgroundView, View.ALPHA, 0f, 1f))
            to.surveyContainer.run {
                // Starting offset is height plus bottom, which puts the container below its own
                // bottom edge; for example, height 600 and bottom 1900 start at 2500.
                val start = height + bottom.toFloat()
                animators.add(ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, start, 0f))
            }
        } else if (!isPush && from is SurveyViewHost) {
            animators.add(ObjectAnimator.ofFloat(from.backgroundView, View.ALPHA, 0f))
            from.surveyContainer.run {
                val start = height + bottom.toFloat()
                // With only one value given, ObjectAnimator starts from the current translation
                // and moves to start.
                animators.add(ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, start))
            }
        }

        animators.forEach { it.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator() }
        animatorSet.playTogether(animators)
        return animatorSet
    }

    /**
     * Leaves the from view's alpha and translation as the animation left them.
     */
    override fun resetFromView(from: View) {}
}
