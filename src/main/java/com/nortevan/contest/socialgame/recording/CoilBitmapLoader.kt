/*
 * Loads one image URL through Coil, scaled to the item width, and wraps the decoded bitmap with
 * its URL as a GameAsset inside a Result.
 */
package com.nortevan.contest.socialgame.recording

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.SuccessResult

internal suspend fun CoilBitmapLoader(
    imageLoader: ImageLoader,
    context: Context,
    itemWidthPx: Int,
    retryHash: Int,
    url: String
): Result<GameAsset> {
    val request = url.toScaledImageRequest(context, itemWidthPx, retryHash)
    val result = imageLoader.execute(request)
    return when (result) {
        is SuccessResult -> {
            val bitmap = (result.drawable as BitmapDrawable).bitmap
            Result.success(GameAsset(bitmap, url))
        }
        is ErrorResult -> {
            // Load errors become a failed Result carrying Coil's throwable, so callers can handle
            // them without catching exceptions.
            Result.failure(result.throwable)
        }
    }
}
