/*
 * Hosts the pre-contest screen as a Conductor MVI controller: it inflates PreContestView, passes
 * the view's event flow to a presenter, and links the view to the target controller's player
 * manager. The target controller serves as coordinator, and the presenter is built lazily from it
 * through PreContestComponent. That means targetController must be set before presenter is first
 * read. The companion invoke's type bounds require the coordinator to be both a Controller and a
 * PreContestCoordinator, which keeps the later cast valid.
 */
package com.nortevan.blackfriday.precontest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.PreContestView
import com.nortevan.blackfriday.main.conductor.R
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.videoplayer.ManagersProvider

import kotlinx.coroutines.flow.SharedFlow

class PreContestController(args: Bundle) :
    MviController<PreContestState, PreContestEvent, PreContestView>(args) {

    /**
     * Keeps the coordinator only as targetController, with an empty args Bundle.
     */
    private constructor(coordinator: Controller) : this(Bundle()) {
        targetController = coordinator
    }

    override val presenter: Presenter<PreContestState, PreContestEvent> by lazy {
        PreContestComponent(targetController as PreContestCoordinator).createPresenter()
    }

    override fun onBindViewEvents(view: View): SharedFlow<PreContestEvent> {
        return (view as PreContestView).events
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): PreContestView {
        val view = inflater.inflate(R.layout.pre_contest_view, container, false)
        // Fails at once, naming the layout resource, when its root view is not a PreContestView.
        if (view !is PreContestView) {
            val resourceName = container.resources.getResourceName(R.layout.pre_contest_view)
            throw ClassCastException("Root tag of $resourceName is not ${PreContestView::class.java.canonicalName}")
        }
        return view
            .apply {
                (targetController as? ManagersProvider)
                    ?.let {
                        playerViewListener = it.playerViewsManager
                    }
            }
    }

    companion object {
        operator fun <C> invoke(coordinator: C): PreContestController where C : Controller, C : PreContestCoordinator =
            PreContestController(coordinator)
    }
}
