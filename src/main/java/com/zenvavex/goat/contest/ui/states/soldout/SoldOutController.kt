/*
 * Runs the sold-out screen. It inflates a SoldOutView, links that view's player to a
 * PlayerViewsManager, and controls playback from two sources: the controller's attach, detach and
 * destroy callbacks, and the host activity's lifecycle. When the close button is clicked, the
 * event goes through the presenter, which calls goBack here. goBack then passes the call on to the
 * activity.
 */
package com.zenvavex.goat.contest.ui.states.soldout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.contest.ContestLayouts
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.flow.SharedFlow

class SoldOutController :
    MviController<Unit, SoldOutEvent, SoldOutView>(),
    SoldOutCoordinator,
    LifecycleObserver {

    /**
     * Built when the controller is constructed, with this controller as its coordinator, so the
     * presenter's goBack calls land in goBack below.
     */
    override val presenter: Presenter<Unit, SoldOutEvent> =
        SoldOutPresenterFactory.create(this).createPresenter()

    private val playerViewManager: PlayerViewsManager =
        VideoPlayerComponent.createDefaultComponent().providePlayerViewsManager()

    /**
     * Casts the activity again on every access. It throws if the activity is null or does not
     * implement SoldOutCoordinator.
     */
    private val coordinator: SoldOutCoordinator
        get() = activity as SoldOutCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SoldOutView {
        // Pause/resume correctly when the app goes to bg/fg
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)

        // Start video before view inflation
        startVideoPlayer()

        val layoutId = ContestLayouts.soldOutLayout
        val view = inflater.inflate(layoutId, container, false)
        // The layout's root must be a SoldOutView. Otherwise inflation fails with a
        // ClassCastException that names the layout resource.
        if (view !is SoldOutView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of " + resourceName + " is not " + SoldOutView::class.java.canonicalName
            )
        }
        // Makes the manager the view's player listener and passes it the view's playerView before
        // the view is returned.
        return view.apply {
            this.playerViewListener = playerViewManager
            playerViewManager.onPlayerViewCleared(this.playerView)
        }
    }

    override fun goBack() {
        coordinator.goBack()
    }

    /**
     * Paired with onDetach, so attaching and detaching the view resumes and pauses playback the
     * same way ON_RESUME and ON_PAUSE do.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        resumeVideoPlayer()
    }

    override fun onBindViewEvents(view: View): SharedFlow<SoldOutEvent> = (view as SoldOutView).events

    /**
     * Destroys the manager and stops observing the activity before the base class tears down.
     */
    override fun onDestroy() {
        playerViewManager.destroy()
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDestroy()
    }

    override fun onDestroyView(view: View) {
        // Stop video playback
        stopVideoPlayer()
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        pauseVideoPlayer()
        super.onDetach(view)
    }

    /**
     * While the controller is registered, the activity lifecycle calls these four methods, and the
     * controller's own callbacks also call them directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewManager.stop()
    }
}
