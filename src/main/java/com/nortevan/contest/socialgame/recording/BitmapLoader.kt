package com.nortevan.contest.socialgame.recording

import android.content.Context
import android.graphics.Bitmap
import com.nortevan.contest.socialgame.DrawableResources

/**
 * Bitmap loader lambda for recording captures.
 *
 * Loads [DrawableResources.drawableThree] from the app resources, scaled for the
 * given screen width.
 */
internal fun BitmapLoader(context: Context, screenWidthPx: Int): Bitmap {
    // The resource is fixed; only the target width varies between calls.
    return decodeScaledBitmap(context.resources, DrawableResources.drawableThree, screenWidthPx)
}
