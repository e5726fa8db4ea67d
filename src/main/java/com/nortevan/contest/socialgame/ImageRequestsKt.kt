/*
 * Helpers that build Coil requests from URLs, map a list concurrently under a permit limit, and
 * fold image results into one Result.
 */
package com.nortevan.contest.socialgame

import android.content.Context
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

internal fun buildRequest(url: String, context: Context) =
    ImageRequest.Builder(context).data(url).build()

/**
 * Picks the earliest ErrorResult by list position, not by finish time, and succeeds only if no
 * result failed.
 */
internal fun List<ImageResult>.firstErrorAsResult(): Result<Unit> {
    return firstNotNullOfOrNull { it as? ErrorResult }
        ?.run { Result.failure(throwable) }
        ?: Result.success(Unit)
}

suspend fun <T, R> List<T>.mapAsync(concurrencyLimit: Int = Int.MAX_VALUE, transformation: suspend (T) -> R): List<R> = coroutineScope {
    // The limit must be positive, because Semaphore rejects zero permits; the default effectively
    // means no throttling.
    val sem = Semaphore(concurrencyLimit)

    map {
        async {
            sem.acquire()
            try {
                transformation(it)
            } finally {
                sem.release()
            }
        }
    }.awaitAll()
}
