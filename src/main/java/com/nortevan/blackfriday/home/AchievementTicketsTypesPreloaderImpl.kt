/*
 * Warms Glide's cache with each ticket type's asset URL and suspends the caller until the batch
 * settles. One preload request is started per type, each with its own listener sharing one success
 * counter. The coroutine resumes when that counter equals the list size or on the first failure,
 * whichever comes first. The isActive checks stop a later callback from resuming a continuation
 * that has already resumed or been cancelled.
 */
package com.nortevan.blackfriday.home

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nortevan.achievementtickets.AchievementTicketTypeDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class AchievementTicketsTypesPreloaderImpl @Inject constructor(@Named("app_context") private val context: Context) : AchievementTicketsTypesPreloader {
    override suspend fun preloadTicketTypes(types: List<AchievementTicketTypeDetails>) {
        // Without this early return an empty list would suspend forever, since no callback would
        // ever run to resume it.
        if (types.isEmpty()) return
        // Resumes once every image is cached, or as soon as one fails to load.
        suspendCancellableCoroutine { continuation ->
            var precachedImageCount = 0
            types.forEach { type ->
                Glide.with(context)
                    .load(type.ticketAssetUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                            // A single failure resumes the caller early, while the remaining
                            // preloads keep running in Glide unawaited.
                            if (continuation.isActive) continuation.resume(Unit)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable, model: Any, target: Target<Drawable?>,
                            dataSource: DataSource, isFirstResource: Boolean
                        ): Boolean {
                            precachedImageCount++
                            if (precachedImageCount == types.size && continuation.isActive) {
                                continuation.resume(Unit)
                            }
                            // Returning false lets the preload target be notified, so it can
                            // clear its request.
                            return false
                        }
                    })
                    .preload()
            }
        }
    }
}
