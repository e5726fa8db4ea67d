/*
 * Hosts the sold-out screen and plays its media. A constructor packs a MediaSource into the args
 * bundle, and the lazy presenter rebuilds it from there. onCreateView inflates a SoldOutView,
 * gives it the player views manager and exposes the view's close-click events. Player calls come
 * from two paths: the host AppCompatActivity's lifecycle, and this controller's attach, detach,
 * destroy-view and destroy hooks. The lifecycle observer is added in onCreateView and removed in
 * both onDestroyView and onDestroy.
 */
package com.nortevan.soldout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.nortevan.dropflow.MediaSource
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.flow.SharedFlow

class SoldOutController : MviController<SoldOutState, SoldOutEvent, SoldOutView>,
    SoldOutCoordinator, LifecycleObserver {

    constructor() : super()

    /**
     * The media kind decides which key holds the URL. A null media stores a null URL under the
     * image key, with the video flag false.
     */
    constructor(media: MediaSource?) : super(Bundle().apply {
        val isVideo = media is MediaSource.Video
        putString(if (isVideo) EXTRA_VIDEO_URL else EXTRA_IMAGE_URL, media?.url)
        putBoolean(KEY_SOLD_OUT_IS_VIDEO_ASSET, isVideo)
    })

    override val presenter: SoldOutPresenter by lazy {
        // Reads back the flag written by the media constructor. If the flag is missing, getBoolean
        // returns false, so an image source is built, with an empty URL if its key is absent too.
        val media = if (args.getBoolean(KEY_SOLD_OUT_IS_VIDEO_ASSET)) {
            MediaSource.Video(args.getString(EXTRA_VIDEO_URL, ""))
        } else {
            MediaSource.Image(args.getString(EXTRA_IMAGE_URL, ""))
        }

        SoldOutPresenterFactory(media, this).createPresenter()
    }

    /**
     * Each controller gets its own manager, which is released only in onDestroy.
     */
    private val playerViewsManager: PlayerViewsManager =
        VideoPlayerComponent.createDefaultComponent().providePlayerViewsManager()

    /**
     * Lifecycle-driven player calls only happen when the host is an AppCompatActivity. Other hosts
     * get only the attach, detach and destroy-view calls.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): SoldOutView {

        // Observe the activity lifecycle to drive the video player
        when (activity) {
            is AppCompatActivity -> {
                (activity as AppCompatActivity).lifecycle.addObserver(this)
            }
        }

        @LayoutRes val layoutId = R.layout.sold_out_item
        val view = inflater.inflate(layoutId, container, false)

        // The root of the layout must be a SoldOutView; otherwise a ClassCastException names the
        // layout resource.
        if (view is SoldOutView) {
            view.playerViewListener = playerViewsManager
            return view
        } else {
            throw ClassCastException("Root tag of " + container.resources.getResourceName(layoutId) +
                " is not " + SoldOutView::class.java.canonicalName)
        }
    }

    /**
     * This cast holds only for views produced by onCreateView.
     */
    override fun onBindViewEvents(view: View): SharedFlow<SoldOutEvent> {
        return (view as SoldOutView).events
    }

    override fun goBack() {
        requireCoordinator().goBack()
    }

    /**
     * Fails with a cast exception when the host activity does not implement SoldOutCoordinator.
     */
    private fun requireCoordinator(): SoldOutCoordinator {
        return activity as SoldOutCoordinator
    }

    /**
     * Resumes after super so that the view is attached first. Along with the ON_RESUME callback,
     * resume can run twice.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        resumeVideoPlayer()
    }

    /**
     * Pauses before super detaches the view.
     */
    override fun onDetach(view: View) {
        pauseVideoPlayer()
        super.onDetach(view)
    }

    /**
     * Stops playback before the view goes away. The observer removal is repeated in onDestroy.
     */
    override fun onDestroyView(view: View) {
        stopVideoPlayer()
        when (activity) {
            is AppCompatActivity -> {
                (activity as AppCompatActivity).lifecycle.removeObserver(this)
            }
        }
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        // Releases the manager before unregistering. The manager is not used after this.
        playerViewsManager.destroy()
        when (activity) {
            is AppCompatActivity -> {
                (activity as AppCompatActivity).lifecycle.removeObserver(this)
            }
        }
        super.onDestroy()
    }

    /**
     * Called on ON_PAUSE and also directly from onDetach.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    /**
     * Called on ON_RESUME and also directly from onAttach.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    /**
     * Called only by the lifecycle, on ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    /**
     * Called on ON_STOP and also directly from onDestroyView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    companion object {
        /**
         * The keys are prefixed with the package name, so they stay apart from other entries in
         * the args bundle.
         */
        private const val EXTRA_VIDEO_URL = "com.nortevan.soldout.videoUrl"
        private const val EXTRA_IMAGE_URL = "com.nortevan.soldout.imageUrl"
        private const val KEY_SOLD_OUT_IS_VIDEO_ASSET = "com.nortevan.soldout.isVideoAsset"
    }
}
