/*
 * Maps animation progress to a decaying elastic curve that swings around 1 and settles at 1.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class ElasticInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float =
            when(input) {
                // The exact ends are fixed because the formula gives about 0.6 just above zero and
                // only nears 1 at the end.
                0f -> 0f
                1f -> 1f
                else -> (2.0.pow(input * -8.0) * sin((input * 8 - 0.75) * (2 * PI / 3)) * 0.4f + 1).toFloat()
            }
}
