/*
 * Holds a bitmap together with a URL string, compared by value.
 */
package com.nortevan.contest.socialgame.recording

import android.graphics.Bitmap

internal data class GameAsset(val bitmap: Bitmap, val url: String)
