/*
 * Passes each fetchVideo call straight to VideoRepository, adding no caching or mapping, so
 * repository exceptions reach the caller unchanged.
 */
package com.nortevan.interactivevideo.interactor

import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.repo.VideoRepository

internal class VideoInteractorImpl(
  private val interactiveVideoRepository: VideoRepository,
) : VideoInteractor {

  override suspend fun fetchVideo(videoId: Int): Video {
    return interactiveVideoRepository.fetchVideo(videoId)
  }
}
