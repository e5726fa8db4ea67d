/*
 * Declares the contract for loading a single video and saving a remote asset under a file name,
 * with any failure reported as a Result2 error.
 */
package com.nortevan.interactivevideo.presentation

import com.nortevan.interactivevideo.models.Video
import com.nortevan.utils.core.Result2

sealed interface InteractiveVideoLoader {
    suspend fun loadVideo(): Result2<Video, Throwable>

    suspend fun downloadAsset(
        fileName: String,
        assetUrl: String,
    ): Result2<String, Throwable>
}
