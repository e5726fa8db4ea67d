/*
 * Tracks registered video views, lends them ExoPlayer instances from a shared pool and keeps each
 * view's playback state in storage under the view's key. A view enters through
 * onPlayerViewCleared. While resumed, attachView asks the pool for a player, and the pool reports
 * assignments through ownerListener, which sets the player on its new owner and clears it from any
 * other view. pause and resume flip the resumed flag, then either save ready views with playback
 * disallowed or attach them again. start registers the pool observer, so it has to run before
 * players can be delivered; stop unregisters it and clears every view's player.
 */
package com.nortevan.videoplayer.viewsmanagement

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.nortevan.videoplayer.MediaSourceProvider
import com.nortevan.videoplayer.PlayerHolder
import com.nortevan.videoplayer.PlayerPool
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.VideoPlayerView
import com.nortevan.videoplayer.videoPlayerLogger
import com.nortevan.videoplayer.identityHash
import com.nortevan.videoplayer.logWithDescription
import com.nortevan.videoplayer.logWithObjectIdentity
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer

class PlayerViewsManager(
    private val mediaSourceCache: MediaSourceProvider,
    private val exoPlayerPool: PlayerPool,
    private val videoStatesStorage: VideoStatesStorage,
) : PlayerViewListener, DefaultLifecycleObserver {

    /**
     * Gates attaching: while this is false, released and cleared views are not attached, and views
     * that fail with an error are not reattached.
     */
    private var resumed = false

    /**
     * Holds every view seen by onPlayerViewCleared; entries leave only when destroy clears the
     * whole set, and registering an equal view again adds nothing.
     */
    private val views = mutableSetOf<VideoPlayerView>()

    // Hands the player to its new owner and takes it away from the view that held it before
    private val ownerListener = object : PlayerPool.PoolObserver {
        override fun onPlayerAssigned(newOwner: PlayerHolder, player: ExoPlayer) {
            // Looked up before newOwner takes the player and with newOwner excluded, so only a
            // different view still holding this player is cleared below.
            val viewWithPlayer = views.find { it != newOwner && it.player == player }
            if (newOwner.player != player) {
                newOwner.player = player
                videoPlayerLogger.d("Attached player ${player.identityHash} to $newOwner")
            }
            if (viewWithPlayer != null) {
                viewWithPlayer.player = null
                videoPlayerLogger.d("Detached player ${player.identityHash} from $viewWithPlayer")
            }
        }
    }

    private fun detachReadyViews() {
        views.asSequence()
            .filter(VideoPlayerView::isReadyForPlayback)
            .forEach(::onPlayerViewReady)
    }

    private fun attachReadyViews() {
        views.asSequence()
            .filter(VideoPlayerView::isReadyForPlayback)
            .forEach(::onPlayerViewReleased)
    }

    private fun saveViewState(view: VideoPlayerView) {
        videoStatesStorage.saveState(view.key, view.playerState)
    }

    private fun attachView(view: VideoPlayerView, mustAttachPlayer: Boolean) {
        val key = view.key
        // Read before acquire, so it reflects whether the key was in use before this call; the
        // media source is created and loaded only when it was not.
        val isInUse = exoPlayerPool.isInUse(key)

        // A true mustAttachPlayer is passed as takeOnlyNonActive false, and a false one as true.
        exoPlayerPool.acquire(view = view, takeOnlyNonActive = !mustAttachPlayer)
        if (resumed) {
            // A stored state for the key is preferred over the view's current state, and playback
            // is allowed either way; when not resumed, the current state is saved unchanged.
            view.playerState = videoStatesStorage.getState(key)?.withPlaybackAllowed(true) ?: view.playerState.withPlaybackAllowed(true)
        }
        saveViewState(view)

        if (!isInUse) {
            view.loadMediaSource(mediaSourceCache.createMediaSource(view.uri))
        }
    }

    private fun detachAllViews() {
        views.forEach { it.player = null }
    }

    override fun onPlayerViewError(view: VideoPlayerView, error: Exception?) {
        // An ExoPlaybackException with type 1 or 2 suppresses the reattach; any other exception,
        // or null, leaves needsReattach true.
        val needsReattach = !(error is ExoPlaybackException && error.type in listOf(1, 2))
        // The player is taken off the view and the key's player is handed back to the pool before
        // any reattach.
        view.player = null
        exoPlayerPool.returnPlayer(view.key)

        if (resumed && needsReattach) {
            // A view that is ready for playback insists on a player; otherwise the pool is asked
            // only for non-active ones.
            attachView(view, view.isReadyForPlayback())
        }
        logWithObjectIdentity("onPlayerError: $view")
    }

    override fun onPlayerViewReady(view: VideoPlayerView) {
        // pause calls this for every ready view, so their stored states record playback as
        // disallowed.
        view.playerState = view.playerState.withPlaybackAllowed(false)
        saveViewState(view)
        logWithObjectIdentity("onPlayerViewDetached: $view")
    }

    override fun onPlayerViewReleased(view: VideoPlayerView) {
        if (!resumed) return

        attachView(view, true)
        logWithObjectIdentity("onPlayerViewAttached: $view")
    }

    override fun onPlayerViewCleared(view: VideoPlayerView) {
        views += view

        if (!resumed) return

        attachView(view, false)
        logWithObjectIdentity("onPlayerViewCreated: $view")
    }

    fun destroy() {
        // Forgets every view without touching their players or their saved states.
        views.clear()
        logWithObjectIdentity("onDestroy")
    }

    fun pause() {
        logWithDescription("onPause")
        resumed = false

        detachReadyViews()
    }

    fun resume() {
        logWithDescription("onResume")
        resumed = true

        attachReadyViews()
    }

    fun start() {
        logWithDescription("onStart")
        exoPlayerPool.addObserver(ownerListener)
    }

    fun stop() {
        exoPlayerPool.removeObserver(ownerListener)
        // Only sets each view's player to null; nothing is returned to the pool here.
        detachAllViews()
        logWithObjectIdentity("onStop")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        resume()
    }

    override fun onStart(owner: LifecycleOwner) {
        start()
    }

    override fun onStop(owner: LifecycleOwner) {
        stop()
    }

    override fun toString(): String {
        // With two views the prefix is 11 characters long, so each later entry is indented by 10
        // spaces.
        val viewPrefix = "\nviews[${views.size}]: "
        return buildString {
            append(viewPrefix)
            views.forEachIndexed { index, view ->
                append(view.toString())
                if (index < views.size - 1) {
                    append("\n")
                    // Aligns the next entry with the text after the prefix's leading line break
                    repeat(viewPrefix.length - 1) { append(" ") }
                }
            }
        }
    }
}
