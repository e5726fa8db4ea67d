/*
 * Helpers for TextView fonts and text, plus an endless up-and-down scroll of multi-line text. The
 * scroll animator keeps its direction and turning point in two local variables shared by its
 * listeners. It is returned unstarted, so the caller must start it and later cancel it.
 */
@file:JvmName("TextViewKt")

package com.zenvavex.goat.android.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

fun TextView.setTextFont(@FontRes resId: Int): Unit = setTypeface(ResourcesCompat.getFont(context, resId))

/**
 * A null or empty text only sets GONE and never sets VISIBLE, so a reused view must be made
 * visible again by the caller.
 */
fun TextView.setTextOrHide(text: String?) {
    when {
        text?.isNotEmpty() == true -> setText(text)
        else -> visibility = View.GONE
    }
}

// Scrolls multi-line text down and back up again, pausing at each end.
@Suppress("UNUSED")
fun createScrollAnimator(textView: TextView, durationMillis: Long, delayMillis: Long): ValueAnimator? {
    val lineAmount = textView.lineCount

    // Text of zero or one line has nothing to scroll, so there is no animator.
    if (lineAmount <= 1) return null

    // One view height per extra line: a 40 px view with 3 lines scrolls 80 px.
    val actualMoveDistance = textView.height * (lineAmount - 1)
    var moveDirectionUp = true
    var maxScrollY = 0
    val animator = ValueAnimator.ofInt(0, actualMoveDistance)

    animator.apply {

        duration = durationMillis
        startDelay = delayMillis
        repeatCount = ValueAnimator.INFINITE

        animator.addUpdateListener {

            val scrollY = it.animatedValue as Int
            // Each repeat restarts the value at 0, so on a return pass this counts down from the
            // recorded top, for example 80 to 0.
            textView.scrollY = if (moveDirectionUp) scrollY else maxScrollY - scrollY

        }

        animator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                // Records where the pass ended, so the next pass can run back from there.
                maxScrollY = textView.scrollY
                moveDirectionUp = !moveDirectionUp

                // Pauses at each end and resumes after delayMillis on the handler of the calling
                // thread's looper.
                animator.pause()
                Handler().postDelayed({ animator.resume() }, delayMillis)

            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // Resets the shared state, so a restarted animator scrolls downward from 0 again.
                moveDirectionUp = true
                maxScrollY = 0
            }


        })
    }
    return animator

}
