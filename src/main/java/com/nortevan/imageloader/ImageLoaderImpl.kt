/*
 * Implements ImageLoader with Glide. The suspending path builds a request, optionally adds
 * trimming and a software-only bitmap config, and awaits it through awaitDrawable. The Rx path
 * blocks on a Glide future inside fromCallable, subscribed on the IO scheduler so the blocking get
 * runs off the caller's thread.
 */
package com.nortevan.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.nortevan.imageloader.ImageLoader.LoadResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class ImageLoaderImpl(
            private val context: Context
) : ImageLoader {

    /**
     * Blocks on the future and turns each of the three caught exceptions into LoadResult.Error, so
     * for those cases the observable emits a value instead of an error.
     */
    private fun loadDrawable(url: String): LoadResult {
        return try {
            val futureDrawable = Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .submit()
            LoadResult.OK(futureDrawable.get())
        } catch (e: ExecutionException) {
            LoadResult.Error(e)
        } catch (e: InterruptedException) {
            LoadResult.Error(e)
        } catch (e: CancellationException) {
            LoadResult.Error(e)
        }
    }

    override suspend fun loadImage(url: String, trimTransparency: Boolean, allowHardware: Boolean): Drawable? {
        var requestBuilder = Glide.with(context).load(url)
        if (trimTransparency) {
            // Crops blank borders from the decoded bitmap before it becomes a drawable.
            requestBuilder = requestBuilder.transform(TrimTransform())
        }
        // Drawables that are drawn into a software canvas must not use hardware bitmaps.
        if (!allowHardware) {
            requestBuilder = requestBuilder.disallowHardwareConfig()
        }
        return requestBuilder.awaitDrawable()
    }

    override fun loadImageObservable(url: String): Observable<LoadResult> {
        return Observable.fromCallable { loadDrawable(url) }
                .subscribeOn(Schedulers.io())
    }
}
