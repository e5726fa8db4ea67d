/*
 * Shows the terms screen as a Conductor controller: it inflates a BFTermsView, passes that view's
 * event flow to a presenter built from the target controller, and gives the view the player views
 * manager. The target controller acts as both coordinator and video manager source, so it must be
 * set before any of these is used.
 */
package com.nortevan.blackfriday.onboarding.terms

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.onboarding.conductor.R
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.flow.SharedFlow
import kotlin.LazyThreadSafetyMode

class BFTermsController :
    MviController<BFTermsState, BFTermsEvent, BFTermsView>,
    ManagersProvider {
    constructor(args: Bundle?) : super(args)
    /**
     * Reached only through the companion factory; the coordinator is stored as Conductor's target
     * controller, with null args.
     */
    private constructor(coordinator: Controller) : this(null as Bundle?) {
        targetController = coordinator
    }

    /**
     * Built on first access without locking; throws if the target is not a BFTermsCoordinator.
     */
    override val presenter: Presenter<BFTermsState, BFTermsEvent> by lazy(LazyThreadSafetyMode.NONE) {
        val coordinator =
            targetController as? BFTermsCoordinator ?: error("targetController not instance of ${BFTermsCoordinator::class.java.canonicalName}")
        BFTermsComponent.invoke(coordinator = coordinator).createBFTermsPresenter()
    }

    override fun onBindViewEvents(view: View): SharedFlow<BFTermsEvent> = (view as BFTermsView).events

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): BFTermsView {
        val layout = R.layout.bf_terms_view
        val inflated = inflater.inflate(layout, container, false)
        // The layout's root tag must be a BFTermsView, or this throws naming the resource.
        val view: BFTermsView = inflated as? BFTermsView
            ?: throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(layout)} is not ${BFTermsView::class.java.canonicalName}"
            )
        view.setPlayerViewsManager(playerViewsManager)
        return view
    }

    /**
     * Read from the target on each access, not cached; throws if the target is not a
     * ManagersProvider.
     */
    override val videoStatesStorage: VideoStatesStorage
        get() = (targetController as? ManagersProvider)?.videoStatesStorage
            ?: error("targetController not instance of ${ManagersProvider::class.java.canonicalName}")

    override val playerViewsManager: PlayerViewsManager
        get() = (targetController as? ManagersProvider)?.playerViewsManager
            ?: error("targetController not instance of ${ManagersProvider::class.java.canonicalName}")

    companion object {
        // The type bounds ensure the coordinator is a Controller, BFTermsCoordinator and
        // ManagersProvider at once, so the casts above hold for controllers made here.
        operator fun <C> invoke(coordinator: C): BFTermsController where C : Controller, C : BFTermsCoordinator, C : ManagersProvider =
            BFTermsController(coordinator)
    }
}
