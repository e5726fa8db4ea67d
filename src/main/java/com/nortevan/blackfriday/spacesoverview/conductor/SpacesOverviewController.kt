/*
 * A Conductor screen for the spaces overview. It inflates a layout whose root must be a
 * SpacesOverviewView and hands that view's event flow to the MVI base. It builds its presenter
 * lazily from the target controller, which acts as coordinator. Usable instances come from the
 * companion invoke, which sets that target; the public no-arg constructor leaves none.
 */
package com.nortevan.blackfriday.spacesoverview.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewCoordinator
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewEvent
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewState
import com.nortevan.blackfriday.spacesoverview.ui.SpacesOverviewView
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow

class SpacesOverviewController :
    MviController<SpacesOverviewState, SpacesOverviewEvent, SpacesOverviewView> {

    constructor() : super()

    /**
     * The presenter later reads the coordinator back from targetController rather than from a
     * field.
     */
    private constructor(coordinator: Controller) : this() {
        targetController = coordinator
    }

    /**
     * Built on first access, after the target is set. NONE assumes single-thread access. It throws
     * if the target is absent or not a SpacesOverviewCoordinator.
     */
    override val presenter: Presenter<SpacesOverviewState, SpacesOverviewEvent> by lazy(mode = LazyThreadSafetyMode.NONE) {
        val spacesOverviewCoordinator = targetController as? SpacesOverviewCoordinator
            ?: throw IllegalStateException("targetController not instance of ${SpacesOverviewCoordinator::class.java.canonicalName}")

        SpacesOverviewComponent.invoke(spacesOverviewCoordinator).createPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SpacesOverviewView {
        val layoutRes = R.layout.spaces_overview_view
        val view = inflater.inflate(layoutRes, container, false)
        // The message names the layout resource when its root element is another view type.
        return view as? SpacesOverviewView
            ?: throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(layoutRes)} is not ${SpacesOverviewView::class.java.canonicalName}"
            )
    }

    /**
     * Relies on the view being the one returned by onCreateView.
     */
    override fun onBindViewEvents(view: View): SharedFlow<SpacesOverviewEvent> =
        (view as SpacesOverviewView).events

    companion object {
        /**
         * Requiring both bounds guarantees the presenter's later cast succeeds for instances made
         * here.
         */
        operator fun <C> invoke(coordinator: C): SpacesOverviewController
                where C : Controller, C : SpacesOverviewCoordinator {
            return SpacesOverviewController(coordinator)
        }
    }
}
