/*
 * Runs the pre-boarding screen as an MVI controller: it inflates the screen view, hosts a child
 * router for content, and feeds the presenter the view's events merged with a Reset event emitted
 * after sign-in or sign-up. A video player views manager, created once per controller, is driven
 * both by the controller's attach, detach and destroy callbacks and by the hosting activity's
 * lifecycle, so some player calls can arrive from both sources. Back, closing the logged-out
 * dialog and finishing boarding all end the hosting activity.
 */
package com.nortevan.preboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.logged.out.dialog.conductor.LoggedOutDialogCoordinator
import com.zenvavex.goat.logged.out.dialog.conductor.LoggedOutDialog
import com.bluelinelabs.conductor.Router
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.spaces.SpacesActivity
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

class PreBoardingController :
    MviController<PreBoardingState, PreBoardingEvent, PreBoardingView>(),
    PreBoardingCoordinator,
    LoggedOutDialogCoordinator,
    LifecycleObserver {

    override val presenter: Presenter<PreBoardingState, PreBoardingEvent> by lazy {
        PreBoardingComponent.create(this).createPresenter()
    }
    lateinit var contentRouter: Router
    private val playerViewsManager: PlayerViewsManager = VideoPlayerComponent.createDefaultComponent().providePlayerViewsManager()

    /**
     * One extra buffer slot lets tryEmit succeed without suspending while a collector is busy;
     * with no replay, a Reset emitted while nothing collects is lost.
     */
    private val events = MutableSharedFlow<PreBoardingEvent>(extraBufferCapacity = 1)
    private val sharedEvents: SharedFlow<PreBoardingEvent> = events.asSharedFlow()
    private var viewEventsScope: CoroutineScope? = null

    /**
     * Casts the hosting activity on every read, so it throws if the activity is missing or does
     * not implement PreBoardingCoordinator.
     */
    private val coordinator: PreBoardingCoordinator
        get() {
            return activity as PreBoardingCoordinator
        }

    /**
     * Always returns true, so back is consumed here and handled by the activity's goBack.
     */
    override fun handleBack(): Boolean {
        coordinator.goBack()
        return true
    }

    override fun goBack() {
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): PreBoardingView {
        // The video player also follows the hosting activity's lifecycle
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)
        // The layout's root must itself be a PreBoardingView; any other root ends in the
        // ClassCastException below, naming the layout resource.
        val mviView = inflater.inflate(PreboardingLayoutIds.resourceId, container, false)
        if (mviView is PreBoardingView) {
            mviView.playerViewListener = playerViewsManager
            // The content router may pop its last controller, leaving the container empty.
            val router = getChildRouter(mviView.findViewById<ViewGroup>(PreBoardingIds.contentContainer))
                .setPopsLastView(true)
            contentRouter = router
            return mviView
        } else {
            throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(PreboardingLayoutIds.resourceId)} is not ${PreBoardingView::class.java.canonicalName}",
            )
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        resumeVideoPlayer()
    }

    override fun onBindViewEvents(view: View): SharedFlow<PreBoardingEvent> {
        // Cancels the scope from an earlier binding so its sharing coroutine stops before a new
        // one starts.
        viewEventsScope?.cancel()
        val scope = MainScope()
        viewEventsScope = scope
        // WhileSubscribed stops collecting both sources once the last subscriber leaves.
        return merge((view as PreBoardingView).events, sharedEvents)
            .shareIn(scope, SharingStarted.WhileSubscribed())
    }

    override fun onClosed() {
        goBack()
    }

    override fun onDestroy() {
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        // The player is torn down before the base controller finishes its own destruction.
        destroyVideoPlayer()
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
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

    override fun onLearnMore() {
        // Replaces whatever the content router shows with the logged-out dialog, passing this
        // controller to receive onClosed, onSignedIn and onSignedUp.
        contentRouter.setRootWithFadeHandlers(LoggedOutDialog.create(this))
    }

    override fun onSignedIn() {
        // Sign-in and sign-up both send the same Reset event to the presenter.
        events.tryEmit(PreBoardingEvent.Reset)
    }

    override fun onSignedUp() {
        events.tryEmit(PreBoardingEvent.Reset)
    }

    override fun onBoardingComplete() {
        // The next activity is started before the current one finishes; each step checks
        // separately that the activity is still present.
        activity?.apply {
            startActivity(Intent(this, SpacesActivity::class.java))
        }
        activity?.apply {
            finish()
        }
    }
}
