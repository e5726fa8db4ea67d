/*
 * Builds a two-phase flip transition for a ViewAnimator and advances it to the next child. The
 * outgoing view runs a FlipScaleAnimation from 0 to ±90 in SCALE_DOWN mode. The incoming view then
 * runs from ∓90 to 0 in SCALE_UP mode, starting only once the first half has finished.
 * FlipDirection supplies these values, and flip reverses the direction when the next child wraps
 * to an earlier index.
 */
package com.zenvavex.goat.android

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ViewAnimator

object ViewFlipAnimator {
    /**
     * RIGHT_LEFT leaves toward -90 and enters from 90, LEFT_RIGHT mirrors those values, and both
     * directions end at 0.
     */
    enum class FlipDirection {
        LEFT_RIGHT, RIGHT_LEFT;

        fun getOutToValue(): Float {
            return when (this) {
                LEFT_RIGHT -> 90f
                RIGHT_LEFT -> -90f
            }
        }

        fun getInToValue(): Float {
            return 0f
        }

        fun getOutFromValue(): Float {
            return 0f
        }

        fun getInFromValue(): Float {
            return when (this) {
                LEFT_RIGHT -> -90f
                RIGHT_LEFT -> 90f
            }
        }

        fun getOpposite(): FlipDirection {
            return when (this) {
                LEFT_RIGHT -> RIGHT_LEFT
                RIGHT_LEFT -> LEFT_RIGHT
            }
        }
    }

    /**
     * Returns exactly two animations: the out set at index 0 and the in set at index 1, which flip
     * relies on.
     */
    private fun createFlipAnimations(fromView: View, dir: FlipDirection, animationDuration: Long): Array<Animation> {
        // The pivot is centered horizontally and sits one third of the way down, so a 300x600 view
        // pivots at (150, 200).
        val centerX: Float = fromView.width / 2.0f
        val centerY: Float = fromView.height / 3.0f

        //setup 1st half of animation sequence
        val outFlip: FlipScaleAnimation = FlipScaleAnimation(dir.getOutFromValue(), dir.getOutToValue(), centerX, centerY, FlipScaleAnimation.Mode.SCALE_DOWN)
        outFlip.duration = animationDuration
        // fillAfter keeps the outgoing view at its end value instead of snapping back.
        outFlip.fillAfter = true
        outFlip.interpolator = AccelerateInterpolator()
        val out: AnimationSet = AnimationSet(true)
        out.addAnimation(outFlip)

        //setup 2nd half of animation sequence
        val inFlip: FlipScaleAnimation = FlipScaleAnimation(dir.getInFromValue(), dir.getInToValue(), centerX, centerY, FlipScaleAnimation.Mode.SCALE_UP)
        inFlip.duration = animationDuration
        inFlip.fillAfter = true
        inFlip.interpolator = DecelerateInterpolator()
        // Delaying by one duration starts the incoming half after the outgoing half ends, so with
        // 700 ms each the whole flip lasts 1400 ms.
        inFlip.startOffset = inFlip.duration
        val vin: AnimationSet = AnimationSet(true)
        vin.addAnimation(inFlip)

        return arrayOf(out, vin)
    }

    fun flip(viewAnimator: ViewAnimator, dir: FlipDirection) {
        val fromView = viewAnimator.currentView
        // The next index wraps around: with 3 children and child 2 showing, toViewPos is 0, which
        // is smaller than 2, so the opposite direction is used.
        val toViewPos: Int = (viewAnimator.displayedChild + 1) % viewAnimator.childCount
        val d: FlipDirection = if (toViewPos < viewAnimator.displayedChild) {
            dir.getOpposite()
        } else {
            dir
        }

        val animations: Array<Animation> = createFlipAnimations(
            fromView, d,
            700
        )

        // The animations must be assigned before showNext, because showNext plays them on the
        // outgoing and incoming views.
        viewAnimator.outAnimation = animations[0]
        viewAnimator.inAnimation = animations[1]
        viewAnimator.showNext()
    }
}
