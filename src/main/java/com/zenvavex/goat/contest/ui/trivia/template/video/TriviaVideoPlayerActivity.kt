/*
 * Full-screen activity that plays one trivia video. The start method saves the VideoStatesStorage
 * in a companion field and launches the activity with url, aspect ratio and id extras. In onCreate
 * those extras become FULLSCREEN props, a PlayerViewsManager is built from the saved storage, and
 * the activity registers itself with the video view as listener, container and fullscreen handler.
 * Each lifecycle callback is forwarded to the manager, and onStart and onStop also toggle the
 * readiness flag that the player reads.
 */
package com.zenvavex.goat.contest.ui.trivia.template.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.contest.R
import com.zenvavex.goat.contest.databinding.TriviaLongFormVideoBinding
import com.nortevan.videomodels.VideoDisplayMode
import com.nortevan.videoplayer.FullScreenListener
import com.nortevan.videoplayer.PlayerListener
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import timber.log.Timber

class TriviaVideoPlayerActivity : AppCompatActivity(), PlayerViewContainer, PlayerListener, FullScreenListener {

    private var url: String = ""
    private var videoId: Int = 0
    /**
     * This is true only between onStart and onStop, and it is reported through isReadyForPlayback.
     */
    private var playbackReady: Boolean = false

    // Dependencies
    private lateinit var binding: TriviaLongFormVideoBinding
    private lateinit var playerViewsManager: PlayerViewsManager

    companion object {
        private const val UrlKey = "UrlKey"
        private const val AspectRatioKey = "AspectRatioKey"
        private const val VideoIdKey = "VideoIdKey"

        /**
         * The storage cannot travel in the Intent, so start keeps it here. onCreate dereferences
         * it with !!, so creating the activity while this field is null throws.
         */
        private var statesStorage: VideoStatesStorage? = null

        fun start(
            context: Context,
            url: String,
            aspectRatio: Float,
            videoId: Int,
            statesStorage: VideoStatesStorage,
        ) {
            this.statesStorage = statesStorage
            Intent(context, TriviaVideoPlayerActivity::class.java)
                .apply {
                    putExtra(UrlKey, url)
                    putExtra(AspectRatioKey, aspectRatio)
                    putExtra(VideoIdKey, videoId)
                }.also { context.startActivity(it) }
        }
    }

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TriviaLongFormVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing url fails fast. A missing aspect ratio falls back to 1f, and a missing id
        // falls back to 0.
        url = intent.getStringExtra(UrlKey) ?: throw IllegalArgumentException("missing url extra")
        val aspectRatio = intent.getFloatExtra(AspectRatioKey, 1f)
        videoId = intent.getIntExtra(VideoIdKey, 0)

        val props = TriviaLongFormVideoProps(
            videoId = videoId,
            url = url,
            aspectRatio = aspectRatio,
            displayMode = VideoDisplayMode.FULLSCREEN,
        )

        playerViewsManager = VideoPlayerComponent
            .createComponent(statesStorage!!)
            .providePlayerViewsManager()

        // Listeners and props are assigned before the view is passed to onPlayerViewCleared, so
        // the manager receives a fully configured view.
        binding.videoView.apply {
            playerListener = this@TriviaVideoPlayerActivity
            playerViewContainer = this@TriviaVideoPlayerActivity
            fullscreenClickListener = this@TriviaVideoPlayerActivity
            this.props = props
            playerViewsManager.onPlayerViewCleared(this)
        }
    }

    override fun onDestroy() {
        playerViewsManager.destroy()
        // Cleared only after the manager is destroyed and only when finishing, so the storage is
        // not held once this activity is gone but survives recreation.
        if (isFinishing) statesStorage = null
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

    override fun onStop() {
        // The flag is cleared before the manager stops, so isReadyForPlayback already reports
        // false during the stop. onStart sets the flag before calling start.
        playbackReady = false
        playerViewsManager.stop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        playbackReady = true
        playerViewsManager.start()
    }

    private fun closeActivity() {
        finish()
        // The exit animation override is applied right after finish, with no enter animation.
        overridePendingTransition(0, R.anim.exit_video_pop_out)
    }

    override fun isReadyForPlayback(): Boolean = playbackReady

    override fun onBackPressed() {
        closeActivity()
    }

    /**
     * Errors are only logged at debug level, and the activity stays open.
     */
    override fun onPlayerError(error: Throwable) {
        Timber.d(error)
    }

    // Override FullScreenListener
    override fun onFullScreenClicked(
        url: String,
        aspectRatio: Float,
        videoId: Int,
    ) {
        // The url, aspect ratio and id arguments are ignored. Tapping fullscreen here closes the
        // player, the same way a back press does.
        closeActivity()
    }
}
