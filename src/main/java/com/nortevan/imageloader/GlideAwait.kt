/*
 * Turns a Glide request into a suspending call. The extension submits the request with a listener
 * that resumes the coroutine with the loaded resource, or with null when loading fails. Cancelling
 * the coroutine cancels the submitted target.
 */
package com.nortevan.imageloader

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until Glide reports success or failure, so a null result means only that the load
 * failed.
 */
suspend fun <T> RequestBuilder<T>.awaitDrawable(): T? = suspendCancellableCoroutine { cont ->
        val target = addListener(object :RequestListener<T> {
            override fun onLoadFailed(e: GlideException?, model: Any?,
                                      target: Target<T>, isFirstResource: Boolean): Boolean {
                if (cont.isActive) cont.resume(null)
                else cont.cancel()
                // Returning true marks the failure as handled, so Glide does not also notify the
                // target.
                return true
            }

            override fun onResourceReady(resource: T & Any, model: Any,
                                         target: Target<T>?,
                                         dataSource: DataSource, isFirstResource: Boolean): Boolean {
                if (cont.isActive) cont.resume(resource)
                else cont.cancel()
                return true
            }
        }).submit()

        // This ties the request's lifetime to the coroutine, so an abandoned caller does not leave
        // the load running.
        cont.invokeOnCancellation {
            target.cancel(true)
        }
    }
