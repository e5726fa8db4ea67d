/*
 * Loads a video through the interactor at most once and keeps it in memory, so later calls return
 * it without another fetch. Asset downloads are passed to a shared helper, with the cache
 * directory as the root.
 */
package com.nortevan.interactivevideo.presentation

import com.nortevan.interactivevideo.interactor.VideoInteractor
import com.nortevan.interactivevideo.models.Video
import com.nortevan.utils.core.Result2

internal class InteractiveVideoLoaderImpl(
    private val interactor: VideoInteractor,
    initialVideo: Video?,
    private val videoId: Int,
    private val cacheDirectoryPath: String,
) : InteractiveVideoLoader {
    /**
     * Seeded from the constructor and never cleared, so when a non-null initial video is given the
     * interactor is never called.
     */
    private var video: Video? = initialVideo

    override suspend fun loadVideo(): Result2<Video, Throwable> {
        if (video != null) return Result2.Success(video!!)

        // runCatching turns an exception thrown by the fetch into the Result2.Error returned
        // below, so it does not escape this suspend call.
        val result = runCatching { interactor.fetchVideo(videoId) }

        // Only a successful fetch is cached, so a failed load is retried on the next call.
        result.getOrNull()?.let {
            video = it
            return Result2.Success(it)
        }

        result.exceptionOrNull()?.let {
            return Result2.Error(it)
        }

        return Result2.Error(Throwable("Something went wrong, please try again."))
    }

    override suspend fun downloadAsset(
        fileName: String,
        assetUrl: String,
    ): Result2<String, Throwable> {
        // The fully qualified name calls the top-level helper instead of recursing into this
        // override of the same name.
        return com.zenvavex.goat.utils.downloadAsset(
            rootDir = cacheDirectoryPath,
            fileName = fileName,
            assetUrl = assetUrl,
        )
    }
}
