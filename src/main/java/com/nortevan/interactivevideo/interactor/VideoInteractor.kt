/*
 * Declares a suspending lookup of one Video by its id.
 */
package com.nortevan.interactivevideo.interactor

import com.nortevan.interactivevideo.models.Video

interface VideoInteractor {
  suspend fun fetchVideo(videoId: Int): Video
}
