/*
 * Conductor screen for the drops list, built on MVI. It inflates DropsView, feeds that view's
 * events to a presenter from DropsComponent, and lets the host expand or refresh the list. The
 * coordinator is reached through targetController, which the companion factory sets.
 */
package com.nortevan.blackfriday

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.drops.DropsView
import com.nortevan.blackfriday.drops.conductor.R
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow

class DropsController(args: Bundle) : MviController<DropsState, DropsEvent, DropsView>(args) {

    // The coordinator is kept as the target controller so it survives recreation.
    private constructor(coordinator: Controller) : this(Bundle()) {
        targetController = coordinator
    }

    /**
     * The presenter is created lazily on first use, once targetController is available. Creation
     * throws if the target is not a DropsCoordinator.
     */
    override val presenter: Presenter<DropsState, DropsEvent> by lazy {
        DropsComponent(targetController as DropsCoordinator).createPresenter()
    }

    override fun onBindViewEvents(view: View): SharedFlow<DropsEvent> = (view as DropsView).events

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): DropsView {
        val layoutRes = R.layout.drops_view
        // The view is not attached to its container here, because Conductor attaches it. Inflation
        // throws with the layout's resource name when the root is not a DropsView.
        return inflater.inflate(layoutRes, container, false).let {
            it as? DropsView
                ?: throw ClassCastException(
                    "Root tag of ${container.resources.getResourceName(layoutRes)} is not ${DropsView::class.java.canonicalName}"
                )
        }
    }

    /**
     * Call these only while the view exists; the cast fails when view is null.
     */
    fun expandDrops() = (view as DropsView).expandDrops()

    fun refreshDrops() = (view as DropsView).refreshDrops()

    companion object {
        // Any Controller is accepted here, and the cast to DropsCoordinator happens only when the
        // presenter is first built.
        operator fun <C : Controller> invoke(coordinator: C): DropsController = DropsController(coordinator)
    }
}
