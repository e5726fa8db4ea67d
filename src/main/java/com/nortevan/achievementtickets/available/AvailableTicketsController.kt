/*
 * Conductor controller for the available-tickets screen, built on an MVI base that pairs a
 * presenter with a view's rendering and event flow. A coordinator controller is stored as
 * targetController, and the presenter is built lazily from it, so that target must implement
 * ErrorDisplay. onCreateView inflates a layout whose root has to be an AvailableTicketsView, and
 * that view's events flow is what the base binds.
 */
package com.nortevan.achievementtickets.available

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.achievementtickets.TicketsOverviewView2
import com.nortevan.achievementtickets.overview.conductor.ConductorLayouts
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow

class AvailableTicketsController(
    args: Bundle?
) : MviController<AvailableTicketsState, Any, AvailableTicketsView>(args) {

    /**
     * Used only by create; the public Bundle constructor is the one Conductor calls when it
     * recreates the controller.
     */
    private constructor(coordinator: Controller) : this(null) {
        targetController = coordinator
    }

    override val presenter: Presenter<AvailableTicketsState, Any> by lazy(LazyThreadSafetyMode.NONE) {
        val coordinatorLocal = targetController
        // Throws IllegalStateException on first presenter access if no target is set or the target
        // cannot show errors.
        check(coordinatorLocal is ErrorDisplay) {
            "targetController not instance of ${ErrorDisplay::class.java.canonicalName}"
        }
        AvailableTicketsComponent.create(coordinatorLocal).presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): AvailableTicketsView {
        val resId = ConductorLayouts.conductorLayout
        val view = inflater.inflate(resId, container, false)
        // Fails fast, naming the layout resource, when the inflated root is some other view type.
        if (view !is AvailableTicketsView) {
            val resourceName = container.resources.getResourceName(resId)
            throw ClassCastException(
                "Root tag of $resourceName is not ${AvailableTicketsView::class.java.canonicalName}"
            )
        }
        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<Any> =
        (view as AvailableTicketsView).events

    companion object {
        /**
         * The type bound only requires TicketsOverviewView2; ErrorDisplay is checked at runtime
         * when the presenter is first built.
         */
        fun <C> create(coordinator: C): AvailableTicketsController
            where C : Controller, C : TicketsOverviewView2 =
            AvailableTicketsController(coordinator)
    }
}
