/*
 * Fetches a video from the API service by running the request through the PerimeterXHandler
 * wrapper, with a converter for HTTP error bodies, then maps the response to a Video.
 */
package com.nortevan.interactivevideo.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.legacy.response.video.VideoItemResponse
import com.nortevan.interactivevideo.api.InteractiveVideoApiService
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.repo.VideoRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class VideoRepositoryImpl
    @Inject
    constructor(
        private val apiService: InteractiveVideoApiService,
        private val perimeterXErrorHandler: PerimeterXHandler,
        private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    ) : VideoRepository {
        // The request is handed to executeRequest as a lambda rather than called here, so the
        // handler decides when it runs. Its response is then mapped by toVideoItem, which fills
        // missing fields with defaults.
        override suspend fun fetchVideo(videoId: Int): Video {
            val result =
                perimeterXErrorHandler.executeRequest<VideoItemResponse>(
                    networkRequest = { apiService.getInteractiveVideo(videoId = videoId) },
                    httpErrorConverter = errorConverter,
                )

            return result.toVideoItem()
        }
    }
