/*
 * Converts dp to pixels using the system display density rather than any activity's resources.
 */
@file:JvmName("DimensKt")

package com.zenvavex.goat.android.extensions

import android.content.res.Resources

/**
 * The result is truncated, not rounded: 3 dp at density 2.625 gives 7.875, which becomes 7.
 */
val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
val Int.dpToPxF: Float get() = this * Resources.getSystem().displayMetrics.density
