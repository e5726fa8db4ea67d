/*
 * Connects a Conductor screen to the discovery presenter. Each state the presenter emits is passed
 * to the inflated DiscoveryView through render, and that view's event stream becomes the
 * presenter's input. The presenter and the player managers are both taken from surrounding
 * controllers by casting them to provider interfaces, so those controllers must implement the
 * interfaces.
 */
package com.nortevan.discovery.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.discovery.presentation.DiscoveryEvent
import com.nortevan.discovery.presentation.DiscoveryPresenter
import com.nortevan.discovery.presentation.DiscoveryState
import com.nortevan.discovery.ui.DiscoveryView
import com.nortevan.flyknit2.PresenterController
import com.nortevan.videoplayer.ManagersProvider
import io.reactivex.Observable

class DiscoveryController() : PresenterController<DiscoveryState, DiscoveryEvent>() {

    // The controller passed at creation provides the component; otherwise the target does.
    private val presenterLazy: Lazy<DiscoveryPresenter> = lazy {
        ((hostController ?: targetController) as DiscoveryComponentProvider)
            .discoveryComponent
            .createPresenter()
    }

    /**
     * The factory uses this constructor to make the same controller both host and target, so the
     * presenter and the player managers come from one object.
     */
    private constructor(targetController: Controller) : this() {
        hostController = targetController
        this.targetController = targetController
    }

    /**
     * The private constructor assigns this field in its body, which runs after this initializer,
     * so the null here does not overwrite the value. The no-argument constructor leaves it null.
     */
    private var hostController: Controller? = null

    /**
     * The presenter is built on first access, not at construction, so the host or target must
     * already be set by then and must implement DiscoveryComponentProvider.
     */
    override val presenter: DiscoveryPresenter by presenterLazy

    fun suspendView() {
        (view as DiscoveryView).suspendPlayers()
    }

    fun resumeView() {
        (view as DiscoveryView).resumePlayers()
    }

    override fun render(state: DiscoveryState) {
        (view as DiscoveryView).render(state)
    }

    /**
     * The presenter receives events only from the view passed in here, so events are read from the
     * current view each time one is bound.
     */
    override fun onBindViewEvents(view: View): Observable<DiscoveryEvent> {
        return (view as DiscoveryView).events
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // The last argument is false because Conductor adds the returned view to the container
        // itself.
        return (inflater.inflate(
            R.layout.discovery_view,
            container,
            false
        ) as DiscoveryView).apply {
            // The target is preferred and the parent is the fallback. Whichever is used must
            // implement ManagersProvider.
            setPlayerViewsManager(
                ((targetController ?: parentController) as ManagersProvider)
                    .playerViewsManager)
            setVideoStatesStorage(
                ((targetController ?: parentController) as ManagersProvider)
                    .videoStatesStorage)
        }
    }

    companion object Factory {
        /**
         * The type parameter only requires a Controller. The result always uses the private
         * constructor, so target and host are the same.
         */
        fun <T> create(target: T): DiscoveryController where T : Controller =
            DiscoveryController(targetController = target)
    }
}
