/*
 * Runs the waiting room screen as an MVI controller. It builds its presenter lazily from the
 * reservation and drop ids in its arguments, inflates a WaitingRoomView and routes that view's
 * player callbacks to its own PlayerViewsManager. The manager is driven from two sources: the
 * controller's attach, detach and destroy callbacks, and, through the annotated methods, the host
 * AppCompatActivity's lifecycle events. Navigation requests are forwarded to the host activity,
 * which must implement WaitingRoomCoordinator.
 */
package com.nortevan.waitingroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.nortevan.dropflow.MediaSource
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.videoplayer.di.VideoPlayerComponent
import kotlinx.coroutines.flow.SharedFlow

class WaitingRoomController(args: Bundle) :
    MviController<WaitingRoomState, WaitingRoomEvent, WaitingRoomView>(args),
    WaitingRoomCoordinator,
    LifecycleObserver {

    /**
     * Built on first access; it throws IllegalStateException if either id is missing from the
     * arguments. Passing this as coordinator routes the presenter's navigation back through this
     * controller.
     */
    override val presenter: WaitingRoomStore by lazy {
        WaitingRoomPresenterFactory.create(
            reservationId = args.getString(KEY_RESERVATION_ID)
                ?: throw IllegalStateException("No reservation id supplied"),
            dropId = args.getString(KEY_DROP_ID)
                ?: throw IllegalStateException("No surprise drop id supplied"),
            coordinator = this,
        )
            .createPresenter()
    }

    /**
     * Each controller gets its own manager, taken from a newly created default component when the
     * controller is constructed.
     */
    private val playerViewsManager = VideoPlayerComponent.createDefaultComponent().providePlayerViewsManager()

    /**
     * The cast fails if the host activity is not a WaitingRoomCoordinator.
     */
    private fun getCoordinator() = (activity as WaitingRoomCoordinator)

    /**
     * Packs both ids into a Bundle under the companion keys, which the presenter reads back.
     */
    constructor(
        reservationId: String,
        dropId: String,
    ) : this(
        Bundle().apply {
            putString(KEY_RESERVATION_ID, reservationId)
            putString(KEY_DROP_ID, dropId)
        },
    )

    /**
     * If the host is an AppCompatActivity, this registers as its lifecycle observer so the
     * annotated methods follow the activity; any other host never triggers them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): WaitingRoomView {
        (activity as? androidx.appcompat.app.AppCompatActivity)?.lifecycle?.addObserver(this)

        val view =
            inflater.inflate(WaitingRoomLayoutIds.layoutId, container, false)
        // The layout's root must itself be a WaitingRoomView; the error names the layout resource.
        if(view !is WaitingRoomView) {
            throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(WaitingRoomLayoutIds.layoutId)} is not ${WaitingRoomView::class.java.canonicalName}",
            )
        }

        // Sends view, error and release callbacks from the player views to the manager.
        view.playerViewListener = playerViewsManager

        return view
    }

    override fun openOrderSuccess(
        dropId: String,
        reservationId: String
    ) {
        getCoordinator().openOrderSuccess(dropId, reservationId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    override fun goBack() {
        getCoordinator().goBack()
    }

    /**
     * Always consumes back; the screen is left only when the view reports canExit.
     */
    override fun handleBack(): Boolean {
        val view = view as WaitingRoomView
        if (view.canExit) {
            getCoordinator().goBack()
        }
        return true
    }

    override fun openMedia(media: MediaSource) {
        getCoordinator().openMedia(media)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Attaching the view resumes the manager even without an activity ON_RESUME event.
        resumeVideoPlayer()
    }

    override fun onBindViewEvents(view: View): SharedFlow<WaitingRoomEvent> {
        return (view as WaitingRoomView).events
    }

    /**
     * Unregisters before destroying, so no further activity events reach the manager. The
     * following line clears its views before the super call.
     */
    override fun onDestroy() {
        (activity as? androidx.appcompat.app.AppCompatActivity)?.lifecycle?.removeObserver(this)
        destroyVideoPlayer()
        super.onDestroy()
    }

    /**
     * Once the view is gone, the activity's lifecycle events stop reaching the manager, and stop
     * removes the pool observer and clears every view's player.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        (activity as? androidx.appcompat.app.AppCompatActivity)?.lifecycle?.removeObserver(this)

        stopVideoPlayer()
    }

    override fun onDetach(view: View) {
        // Pauses before the super call, while the view is still attached.
        pauseVideoPlayer()
        super.onDetach(view)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    /**
     * Bundle keys shared by the secondary constructor and the presenter setup.
     */
    private companion object {
        const val KEY_RESERVATION_ID = "com.nortevan.waitingroom.reservationId"
        const val KEY_DROP_ID = "com.nortevan.waitingroom.dropId"
    }
}
