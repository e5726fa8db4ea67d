/*
 * Hosts the waiting-room screen by building the presenter from the two ids in its arguments,
 * inflating and checking the view, and handing the view's events to the MVI base class. It
 * implements WaitingRoomCoordinator but forwards each call to the hosting activity, which must
 * implement it too. A PlayerViewsManager created with the controller is given to the view, then
 * driven by the controller's attach, detach and destroy callbacks and, once the view exists, by
 * the activity's lifecycle events.
 */
package com.zenvavex.goat.contest.waitingroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.contest.ContestLayouts
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.flow.SharedFlow

class WaitingRoomController(args: Bundle) :
    MviController<WaitingRoomState, WaitingRoomEvent, WaitingRoomView>(args),
    LifecycleObserver,
WaitingRoomCoordinator {

    /**
     * Built on first access, so a missing id throws IllegalStateException here rather than at
     * construction; the application context must also be a GoatApplication.
     */
    override val presenter by lazy {
        val reservationId = args.getString(EXTRA_PRODUCT_RESERVATION_ID)
            ?: throw IllegalStateException("No reservation id supplied")
        val surpriseDropId = args.getString(EXTRA_SURPRISE_DROP_ID)
            ?: throw IllegalStateException("No surprise drop id supplied")
        WaitingRoomComponent.create(reservationId, surpriseDropId, this,
            (applicationContext as GoatApplication).appConfig).createPresenter()
    }

    /**
     * Stores both ids under the same keys the presenter reads back.
     */
    constructor(reservationId: String, surpriseDropId: String) : this(Bundle().apply {
        putString(EXTRA_PRODUCT_RESERVATION_ID, reservationId)
        putString(EXTRA_SURPRISE_DROP_ID, surpriseDropId)
    })

    /**
     * Casts on every call, so a host activity that does not implement WaitingRoomCoordinator fails
     * with ClassCastException at the first forwarded call.
     */
    private fun coordinator() :WaitingRoomCoordinator {
        return activity as WaitingRoomCoordinator
    }

    private val playerViewsManager: PlayerViewsManager =
        VideoPlayerComponent.createDefaultComponent().providePlayerViewsManager()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?
    ): WaitingRoomView {
        // Registering here lets the activity's pause, resume, start and stop also reach the
        // annotated player methods below; onDestroy unregisters.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).lifecycle.addObserver(this)
        }

        val layoutId = ContestLayouts.WAITING_ROOM
        val view = inflater.inflate(layoutId, container, false)
        // The layout's root tag must be WaitingRoomView; otherwise fail with the resource name so
        // the mismatch is clear.
        if (view !is WaitingRoomView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of $resourceName " +
                        "is not ${WaitingRoomView::class.java.canonicalName}"
            )
        }

        // The view calls this listener when it clears and releases its player view on the first
        // video render.
        view.playerViewListener = playerViewsManager
        return view
    }

    override fun onSuccess(surpriseDropId: String, reservationId: String) {
        coordinator().onSuccess(surpriseDropId, reservationId)
    }
    override fun onSoldOut() {
        coordinator().onSoldOut()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }
    override fun goBack() {
        coordinator().goBack()
    }

    /**
     * Always consumes back, but navigates away only while the close button is visible, so back
     * does nothing when exit is hidden.
     */
    override fun handleBack(): Boolean {
        if ((view as WaitingRoomView).canExit) {
            goBack()
        }
        return true
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        resumeVideoPlayer()
    }

    override fun onBindViewEvents(view: View): SharedFlow<WaitingRoomEvent> {
        return (view as WaitingRoomView).events
    }

    /**
     * Destroys the player and unregisters from the activity lifecycle before the base teardown
     * runs.
     */
    override fun onDestroy() {
        destroyVideoPlayer()
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDestroy()
    }
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        stopVideoPlayer()
    }

    override fun onDetach(view: View) {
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

    private companion object {
        private const val EXTRA_PRODUCT_RESERVATION_ID = "com.zenvavex.goat.contest.waitingroom.reservationId"
        private const val EXTRA_SURPRISE_DROP_ID = "com.zenvavex.goat.contest.waitingroom.surpriseDropId"
    }
}
