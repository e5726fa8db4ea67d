/*
 * Bitmap sizing helpers that keep proportions, plus a random offset helper.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.graphics.Bitmap
import kotlin.math.min
import kotlin.random.Random

/**
 * Uses the smaller ratio so that both sides fit; for example, a 200x100 bitmap in a 100x100 box
 * gives 0.5.
 */
fun Bitmap.fitScale(desiredWidth: Int, desiredHeight: Int): Float =
    min(desiredWidth / width.toFloat(), desiredHeight / height.toFloat())

fun Bitmap.aspectRatio(): Float = width / height.toFloat()

/**
 * For a positive scale the result lies between -scale (inclusive) and 0 (exclusive).
 */
fun randomOffset(scale: Float): Float = (Random.nextFloat() - 1f) * scale
