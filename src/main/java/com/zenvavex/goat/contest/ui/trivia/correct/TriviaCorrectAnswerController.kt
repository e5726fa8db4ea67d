/*
 * Shows the correct-answer screen with a video clip and passes "continue" back to the trivia
 * controller that hosts it. create() stores the host as targetController. onCreateView registers
 * this controller as an observer of the activity lifecycle, starts the player, inflates the view
 * and wires the listener and player manager into it. From then on, both Conductor's attach and
 * detach and the activity's pause, resume, start and stop events drive the same
 * PlayerViewsManager. Teardown stops the player, unregisters the observer and finally destroys the
 * manager.
 */
package com.zenvavex.goat.contest.ui.trivia.correct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.trivia.TriviaView
import com.bluelinelabs.conductor.Controller
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class TriviaCorrectAnswerController(args: Bundle) : Controller(args), TriviaCorrectAnswerListener, LifecycleObserver {
    /**
     * Each controller instance gets its own manager from a new default component, and that manager
     * is destroyed in onDestroy.
     */
    private val playerViewsManager: PlayerViewsManager = VideoPlayerComponent.createDefaultComponent().providePlayerViewsManager()

    /**
     * Used only by create(); keeping the host as targetController lets onContinue reach it without
     * holding a separate reference.
     */
    private constructor(container: Controller) : this(Bundle()) {
        targetController = container
    }

    /**
     * This is a no-op if the target is missing or not a TriviaView. In TriviaMainController,
     * showError emits NextClicked.
     */
    override fun onContinue() {
        (targetController as? TriviaView)?.showError()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        resumeVideoPlayer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        (activity as? AppCompatActivity)
                ?.lifecycle
                ?.addObserver(this)
        // The player starts here, before inflation; after that, the activity's ON_START and
        // ON_STOP events call the same methods through the observer.
        startVideoPlayer()

        val layoutRes = ContestLayouts.trivia_correct_answer
        val view = inflater.inflate(layoutRes, container, false)

        // The listener and the player view both come from this root type, so any other root fails
        // immediately and the message names the layout resource.
        val contestPage = (view as? TriviaCorrectAnswerView) ?: throw ClassCastException("Root tag of ${container.resources.getResourceName(layoutRes)} is not ${TriviaCorrectAnswerView::class.java.canonicalName}")

        return contestPage.apply {
            listener = this@TriviaCorrectAnswerController
            playerViewListener = playerViewsManager
            // Gives the manager this view's player view right after the view is created.
            playerViewsManager.onPlayerViewCleared(playerView)
        }
    }

    override fun onDestroy() {
        playerViewsManager.destroy()
        (activity as? AppCompatActivity)
                ?.lifecycle
                ?.removeObserver(this)
        super.onDestroy()
    }

    override fun onDestroyView(view: View) {
        // The player stops and the observer is removed here so that activity events no longer
        // reach a player whose view is gone. Clearing the listener drops the view's reference back
        // to this controller.
        stopVideoPlayer()
        (activity as? AppCompatActivity)
                ?.lifecycle
                ?.removeObserver(this)

        (view as? TriviaCorrectAnswerView)
                ?.listener = null
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        pauseVideoPlayer()
        super.onDetach(view)
    }

    /**
     * These four methods run both from the annotated activity lifecycle events and from direct
     * calls in the controller callbacks above.
     */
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

    companion object {
        /**
         * The bounds make sure the target is both a Controller and a TriviaView, so the cast in
         * onContinue succeeds.
         */
        fun <C> create(container: C): TriviaCorrectAnswerController where C : Controller, C : TriviaView {
            return TriviaCorrectAnswerController(container)
        }
    }
}
