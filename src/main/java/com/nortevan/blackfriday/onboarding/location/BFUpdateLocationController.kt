/*
 * Hosts the location-update screen as a Conductor controller that keeps the optional preselected
 * location in its arguments bundle. It builds the presenter through BFUpdateLocationComponent and
 * inflates the view whose event flow feeds that presenter. The controller passes itself into the
 * graph as the coordinator, so anything there using the coordinator calls back into it. Each such
 * call hides the keyboard and forwards to the target controller set at creation, which must
 * implement the nested Coordinator interface.
 */
package com.nortevan.blackfriday.onboarding.location

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenvavex.goat.conductor.hideKeyboard
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.onboarding.conductor.R
import com.nortevan.communityusers.CommunityUserLocation
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow

internal class BFUpdateLocationController(args: Bundle?) :
    MviController<BFUpdateLocationState, BFUpdateLocationEvent, BFUpdateLocationView>(args), BFUpdateLocationCoordinator {

    companion object {
        private const val PACKAGE = "com.nortevan.blackfriday.onboarding.location"
        private const val EXTRA_PRESELECTED_LOCATION = "$PACKAGE.preselectedLocation"

        /**
         * The type bounds force the caller to be both a Controller and a Coordinator, so the
         * targetController set below passes the checks in the forwarding methods; a null location
         * is stored as a null extra.
         */
        operator fun <C> invoke(coordinator: C, preselectedLocation: CommunityUserLocation?) where C : Controller, C : Coordinator = BFUpdateLocationController(
            bundleOf(
                EXTRA_PRESELECTED_LOCATION to preselectedLocation
            )
        ).apply {
            targetController = coordinator
        }
    }

    interface Coordinator {
        fun goBack()
        fun onLocationPicked(location: CommunityUserLocation)
        fun showErrorMessage(throwable: Throwable)
    }

    /**
     * Read lazily with a safe cast, so a missing extra or a value of another type yields null
     * instead of throwing.
     */
    private val preselectedLocation: CommunityUserLocation? by lazy(LazyThreadSafetyMode.NONE) {
        args?.getSerializable(EXTRA_PRESELECTED_LOCATION) as? CommunityUserLocation
    }

    /**
     * First access also builds the Dagger graph; NONE skips locking, which assumes access from one
     * thread.
     */
    override val presenter: Presenter<BFUpdateLocationState, BFUpdateLocationEvent> by lazy(LazyThreadSafetyMode.NONE) {
        BFUpdateLocationComponent(this, preselectedLocation).createBFUpdateLocationPresenter()
    }

    override fun onBindViewEvents(view: View): SharedFlow<BFUpdateLocationEvent> = (view as BFUpdateLocationView).events

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): BFUpdateLocationView {
        val view = inflater.inflate(R.layout.bf_update_location_view, container, false)
        // Fails fast, naming the layout, when its root is not the custom view type that events are
        // read from.
        if (view !is BFUpdateLocationView) {
            val resourceName = container.resources.getResourceName(R.layout.bf_update_location_view)
            throw ClassCastException("Root tag of $resourceName is not ${BFUpdateLocationView::class.java.canonicalName}")
        }
        return view
    }

    override fun goBack() {
        hideKeyboard()
        // Copied to a local so the smart cast to Coordinator holds after the check; the other two
        // forwarding methods repeat this pattern.
        val targetController = targetController
        if (targetController !is Coordinator) {
            throw IllegalStateException("targetController not instance of ${Coordinator::class.java.canonicalName}")
        }
        targetController.goBack()
    }

    override fun onLocationPicked(location: CommunityUserLocation) {
        hideKeyboard()
        val targetController = targetController
        if (targetController !is Coordinator) {
            throw IllegalStateException("targetController not instance of ${Coordinator::class.java.canonicalName}")
        }
        targetController.onLocationPicked(location)
    }

    override fun showErrorMessage(throwable: Throwable) {
        hideKeyboard()
        val targetController = targetController
        if (targetController !is Coordinator) {
            throw IllegalStateException("targetController not instance of ${Coordinator::class.java.canonicalName}")
        }
        targetController.showErrorMessage(throwable)
    }
}
