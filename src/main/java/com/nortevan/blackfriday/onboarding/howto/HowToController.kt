/*
 * Hosts the how-to screen as a Conductor controller. It creates a HowToView, hands that view's
 * event flow to the MVI base class, and lazily builds its presenter through HowToComponent,
 * passing itself as the HowToCoordinator. Navigation from the presenter comes back here: goBack
 * goes to the target controller, and the FAQ opens in WebViewActivity. It is also the video
 * ManagersProvider, taking both the player views manager and the video states storage from one
 * lazily created VideoPlayerComponent.
 */
package com.nortevan.blackfriday.onboarding.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import com.zenvavex.goat.conductor.getString
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.onboarding.conductor.R
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.nortevan.webview.WebViewActivity
import kotlinx.coroutines.flow.SharedFlow

public class HowToController() : MviController<HowToState, HowToEvent, HowToView>(), HowToCoordinator, LifecycleObserver, ManagersProvider {
    /**
     * The Dagger graph is built on first access, not at construction. The NONE mode skips
     * synchronization, so access must stay on one thread.
     */
    public override val presenter: Presenter<HowToState, HowToEvent> by lazy(LazyThreadSafetyMode.NONE) {
        HowToComponent.invoke(this)
            .createHowToPresenter()
    }

    /**
     * Shared by playerViewsManager and videoStatesStorage so that both come from the same
     * component.
     */
    private val playerViewsContainerComponent: VideoPlayerComponent by lazy(LazyThreadSafetyMode.NONE) {
        VideoPlayerComponent.createDefaultComponent()
    }

    // Registers the manager with the hosting activity's lifecycle when there is one.
    public override val playerViewsManager: PlayerViewsManager by lazy(LazyThreadSafetyMode.NONE) {
        val manager = playerViewsContainerComponent.providePlayerViewsManager()
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(manager)
        manager
    }

    public override val videoStatesStorage: VideoStatesStorage by lazy(LazyThreadSafetyMode.NONE) {
        playerViewsContainerComponent.videoStatesStorage
    }

    /**
     * Only the companion invoke calls this. Its generic bound makes sure the target is both a
     * Controller and a Coordinator.
     */
    private constructor(coordinator: Controller) : this() {
        setTargetController(coordinator)
    }

    /**
     * The cast fails if the target controller is missing or does not implement this class's
     * Coordinator.
     */
    public override fun goBack() {
        (getTargetController() as Coordinator)
            .goBack()
    }

    // Opens the FAQ page, falling back to the bundled FAQ link when no url is given.
    public override fun onBfFaq(url: String?) {
        activity?.let {
            startActivity(
                WebViewActivity.newIntent(
                    it,
                    false,
                    getString(R.string.black_friday_faq),
                    url ?: getString(R.string.black_friday_2022_faq_url)
                )
            )
        }
    }

    public override fun onBindViewEvents(view: View): SharedFlow<HowToEvent> = (view as HowToView).events

    protected override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): HowToView = HowToView(inflater.getContext(), null).apply {
        // Reading playerViewsManager here creates it on first use and registers it with the
        // activity lifecycle.
        playerViewsManager = this@HowToController.playerViewsManager
    }

    public companion object {
        public operator fun <C> invoke(coordinator: C): HowToController where C : Controller, C : Coordinator {
            return HowToController(coordinator)
        }
    }

    public interface Coordinator {
        public fun goBack()
    }
}
