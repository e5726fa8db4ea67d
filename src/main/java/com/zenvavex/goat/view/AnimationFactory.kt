/*
 * Builds a new fade-in from transparent to opaque that waits 300 ms, then runs for 600 ms,
 * speeding up as it goes.
 */
package com.zenvavex.goat.view

import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

fun createFadeIn(): Animation {
    val fadeInAnimation = AlphaAnimation(0f, 1f)
    fadeInAnimation.duration = 600
    fadeInAnimation.startOffset = 300
    fadeInAnimation.interpolator = AccelerateInterpolator()
    return fadeInAnimation
}
