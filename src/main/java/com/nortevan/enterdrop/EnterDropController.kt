/*
 * Root screen of the enter-drop flow: an MVI controller whose presenter, built lazily for the drop
 * id, turns view events into states and calls the coordinator methods here. Most navigation is
 * forwarded to the host activity, while load and availability errors open an alert whose button
 * closes the flow. A video player manager is driven from two sources: this controller's attach,
 * detach and destroy callbacks, and the host activity's lifecycle, which is observed from view
 * creation until view destruction.
 */
package com.nortevan.enterdrop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.MediaSource
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.flow.SharedFlow

class EnterDropController(
    private val dropId: String? = null
) : MviController<EnterDropState, EnterDropEvent, EnterDropView>(),
    EnterDropCoordinator,
    LifecycleObserver,
    AlertDialogController.ButtonListener {

    companion object

    /**
     * Lazy, so the presenter component is built on first access of presenter, with this controller
     * bound as the coordinator it calls.
     */
    private val presenterLazy = lazy { PresenterComponent.create(this, dropId).createPresenter() }
    /**
     * Created with the controller, so it outlives each view; every new view gets it as its
     * playerViewListener.
     */
    private val playerViewManager: PlayerViewsManager =
        VideoPlayerComponent.createDefaultComponent().providePlayerViewsManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): EnterDropView {

        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)
        val layoutId = R.layout.enter_drop_view
        val view = inflater.inflate(layoutId, container, false)
        // The layout root must be an EnterDropView; otherwise this fails at once, naming the
        // layout resource.
        if (view !is EnterDropView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of $resourceName is not ${EnterDropView::class.java.canonicalName}"
            )
        }
        return view.apply {
            playerViewListener = playerViewManager
        }
    }

    override val presenter: Presenter<EnterDropState, EnterDropEvent> get() = presenterLazy.value

    override fun onBindViewEvents(view: View): SharedFlow<EnterDropEvent> {
        return (view as EnterDropView).events
    }

    /**
     * Cast on each use, so it throws when no activity is attached or the activity does not
     * implement EnterDropCoordinator.
     */
    private val coordinator get() = activity as EnterDropCoordinator

    override fun openWaitingRoom(reservationId: String, dropId: String) {
        coordinator.openWaitingRoom(reservationId, dropId)
    }

    override fun showLoadError() {
        showErrorDialog(getString(R.string.server_error))
    }

    override fun showUnavailableError() {
        showErrorDialog(getString(R.string.not_in_sale))
    }

    override fun openDropBySlug(slug: String, dropId: String) {
        coordinator.openDropBySlug(slug, dropId)
    }

    override fun openDrop(drop: DropEntity) {
        coordinator.openDrop(drop)
    }

    private fun showErrorDialog(errorMessage: String) {
        AlertDialogController
            .create(
                title = getString(R.string.error_title),
                message = errorMessage,
                rightButton = getString(R.string.try_again),
                listener = this
            )
            .show(router)
    }

    override fun showSoldOut(media: MediaSource) {
        coordinator.showSoldOut(media)
    }

    override fun onClose() {
        coordinator.onClose()
    }

    /**
     * The player is resumed and paused on view attach and detach as well as on the activity's
     * resume and pause events.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        resumeVideoPlayer()
    }

    override fun onDetach(view: View) {
        pauseVideoPlayer()
        super.onDetach(view)
    }

    /**
     * Observation stops first, so no later lifecycle event reaches the player through this
     * controller; the player is stopped after the view teardown.
     */
    override fun onDestroyView(view: View) {
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDestroyView(view)
        stopVideoPlayer()
    }

    /**
     * The player is destroyed before the controller's own teardown.
     */
    override fun onDestroy() {
        destroyVideoPlayer()
        super.onDestroy()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewManager.start()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewManager.resume()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewManager.pause()
        // Also makes the view emit TimersCancel into its event stream for the presenter; it does
        // nothing when there is no view.
        view?.let { (it as? EnterDropView)?.cancelTimers() }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewManager.stop()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewManager.destroy()
    }

    /**
     * Whichever button is pressed, the dialog is dismissed and the coordinator closes the flow.
     */
    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        dialog.dismiss()
        coordinator.onClose()
    }
}
