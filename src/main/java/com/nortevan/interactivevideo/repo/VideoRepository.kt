/*
 * Suspending source that returns one video for a numeric id.
 */
package com.nortevan.interactivevideo.repo

import com.nortevan.interactivevideo.models.Video

interface VideoRepository {
    suspend fun fetchVideo(videoId: Int): Video
}
