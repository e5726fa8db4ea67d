/*
 * Shows one video fullscreen in its own activity and drives a PlayerViewsManager from the activity
 * lifecycle. launch stores the caller's VideoStatesStorage in the companion and passes url, aspect
 * ratio and id as Intent extras; onCreate reads both back, builds a component around that storage
 * and binds the long-form view. onStart and onStop toggle readiness and start or stop the manager,
 * onPause and onResume pause and resume it, and back or a second fullscreen click finishes the
 * activity.
 */
package com.nortevan.videoplayer.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nortevan.videomodels.LongFormVideoProps
import com.nortevan.videomodels.VideoDisplayMode
import com.nortevan.videoplayer.FullScreenListener
import com.nortevan.videoplayer.PlayerListener
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.R
import com.nortevan.videoplayer.container.databinding.LongFormContainerBinding
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import timber.log.Timber

/**
 * Activity that holds the video player.
 */
class VideoPlayerActivity : AppCompatActivity(), PlayerViewContainer, PlayerListener, FullScreenListener {
    companion object {
        /**
         * Storage handed from launch to the next onCreate; it lives in the companion, so it is
         * process-wide and survives activity recreation.
         */
        private var sharedStatesStorage: VideoStatesStorage? = null

        fun launch(
            context: Context,
            url: String,
            aspectRatio: Float,
            videoId: Int,
            statesStorage: VideoStatesStorage
        ) {
            sharedStatesStorage = statesStorage

            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(UrlKey, url)
                putExtra(AspectRatioKey, aspectRatio)
                putExtra(VideoIdKey, videoId)
            }
            context.startActivity(intent)
        }

        private const val UrlKey = "UrlKey"
        private const val VideoIdKey = "VideoIdKey"
        private const val AspectRatioKey = "AspectRatioKey"
    }

    /**
     * Set in onStart and cleared in onStop; it is the whole answer returned by isReadyForPlayback.
     */
    private var isStarted = false
    private var videoId = 0
    private lateinit var playerViewsManager: PlayerViewsManager

    private lateinit var binding: LongFormContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LongFormContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to an empty url, aspect ratio 1f and video id 0.
        val url = intent.getStringExtra(UrlKey).orEmpty()
        val aspectRatio = intent.getFloatExtra(AspectRatioKey, 1f)
        videoId = intent.getIntExtra(VideoIdKey, 0)

        val props = LongFormVideoProps(
            videoId,
            url,
            aspectRatio = aspectRatio,
            displayMode = VideoDisplayMode.FULLSCREEN
        )

        // Requires launch to have set sharedStatesStorage in this process first. Without it the
        // activity closes.
        val statesStorage = sharedStatesStorage
        if (statesStorage == null) {
            finish()
            return
        }
        playerViewsManager = VideoPlayerComponent
            .createComponent(statesStorage)
            .providePlayerViewsManager()

        binding.longFormVideoView.apply {
            playerListener = this@VideoPlayerActivity
            playerViewContainer = this@VideoPlayerActivity
            fullscreenClickListener = this@VideoPlayerActivity
            this.props = props
        }
        // Only onPlayerViewCleared is sent here; readiness stays false until onStart sets
        // isStarted.
        playerViewsManager.onPlayerViewCleared(binding.longFormVideoView)
    }

    override fun isReadyForPlayback(): Boolean {
        return isStarted
    }

    override fun onDestroy() {
        // If onCreate finished early for lack of storage, the manager was never assigned, so this
        // check avoids reading an uninitialized lateinit.
        if (::playerViewsManager.isInitialized) playerViewsManager.destroy()
        // The shared storage is dropped only when the activity is really finishing, so a
        // recreation after a configuration change still finds it in onCreate.
        if (isFinishing) sharedStatesStorage = null
        super.onDestroy()
    }

    override fun onPause() {
        playerViewsManager.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        playerViewsManager.resume()
    }

    override fun onStart() {
        super.onStart()

        // Set before start(), so readiness is already true during that call.
        isStarted = true
        playerViewsManager.start()
    }

    override fun onStop() {
        // Cleared before stop(), mirroring onStart.
        isStarted = false
        playerViewsManager.stop()
        super.onStop()
    }

    override fun onPlayerError(error: Throwable) {
        Timber.d(error)
    }

    override fun onBackPressed() {
        closeActivity()
    }

    /**
     * A fullscreen click inside fullscreen acts as the way back and just closes the activity; its
     * arguments are ignored.
     */
    override fun onFullScreenClicked(url: String, aspectRatio: Float, videoId: Int) {
        closeActivity()
    }

    private fun closeActivity() {
        finish()
        overridePendingTransition(0, R.style.VideoActivityTransition_SlideDown)
    }
}
