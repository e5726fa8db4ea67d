/*
 * Sets the image loading contract: a suspending load that gives a drawable or null, and an Rx
 * stream that wraps each outcome in LoadResult.
 */
package com.nortevan.imageloader

import android.graphics.drawable.Drawable
import io.reactivex.Observable

interface ImageLoader {

    suspend fun loadImage(url: String, trimTransparency: Boolean = false, allowHardware: Boolean = true): Drawable?

    fun loadImageObservable(url: String): Observable<LoadResult>


    sealed class LoadResult {
        data class OK(val drawable: Drawable) : LoadResult()
        data class Error(val error: Throwable) : LoadResult()
    }
}
