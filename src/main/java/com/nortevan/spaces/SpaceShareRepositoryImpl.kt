package com.nortevan.spaces

import android.content.Context
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.dispatchers.DispatcherProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import timber.log.Timber

/**
 * Shares a space by uploading its PNG with the background video URL, then polling the returned
 * video URL until it answers 200, for about a minute at most.
 */
class SpaceShareRepositoryImpl(
    private val context: Context,
    private val api: SpacesService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val spacesRequester: SpacesFetcher,
    private val dispatchers: DispatcherProvider,
) : SpaceInfoSource {
    override suspend fun getSpaceInfo(spaceId: String): ShareVideoLinks {
        Timber.tag(SPACES_VID).d("ABOUT TO SHARE THIS BITCH: $spaceId")

        val spacesFetcherResponse = spacesRequester.getSpace(spaceId)
        val space = spacesFetcherResponse.data

        // The PNG must already exist at filesDir/spaces_share_<spaceId>.png; asRequestBody reads
        // it only when the request is sent.
        val filePath = context.filesDir.toString() + "/$SPACES_SHARE_FILE_PREFIX$spaceId.png"
        val file = File(filePath)
        val fileReqBody: RequestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("input", filePath, fileReqBody)
        val remoteFileLocation: RequestBody =
            space.background.asset.video_url.toRequestBody("text/plain".toMediaTypeOrNull())
        val response =
            perimeterXErrorHandler.executeRequest({ api.generateSpacesShareVideo(part, remoteFileLocation) }, errorConverter)

        Timber.tag(SPACES_VID).d("ABOUT TO VALIDATE THIS BITCH: ${response.videoUrl}")

        // Check for 200 http response code.
        var connection: HttpURLConnection
        var timeoutMs = DEFAULT_HTTP_TIMEOUT

        // Try to validate the bitch
        withContext(dispatchers.defaultDispatcher) {
            try {
                delay(timeoutMs)
                // A 200 ends the loop early; polling also ends once the wait reaches
                // MAX_HTTP_TIMEOUT, or on any exception, and the URL is returned either way.
                while (timeoutMs < MAX_HTTP_TIMEOUT) {
                    // This setting is JVM-wide; with redirects off, a redirect shows up as its 3xx
                    // code, not 200.
                    HttpURLConnection.setFollowRedirects(false)

                    connection = URL(response.videoUrl).openConnection() as HttpURLConnection

                    try {
                        timeoutMs += TIMEOUT_INCREMENT_TIME

                        Timber.tag(SPACES_VID).d("LOOPING THROUGH THE VALIDATION OF THIS BITCH: " + connection.responseCode)

                        if (connection.responseCode == 200) break
                    } finally {
                        connection.disconnect()
                    }

                    delay(timeoutMs)
                }
            } catch (e: Exception) {
                Timber.tag(SPACES_VID).d("Something went wrong: $e")
            }
        }

        // share away bitches
        return ShareVideoLinks(filePath, response.videoUrl)
    }

    companion object {
        private const val SPACES_VID = "SPACES_VID"
        private const val SPACES_SHARE_FILE_PREFIX = "spaces_share_"

        // How long to wait before validating the location of the space video.
        private const val DEFAULT_HTTP_TIMEOUT: Long = 500
        private const val TIMEOUT_INCREMENT_TIME: Long = 200

        // Polling stops once the growing wait reaches this, about a minute in all.
        private const val MAX_HTTP_TIMEOUT: Long = 5_000
    }
}
