/*
 * Hosts the accept-terms screen as a Conductor controller in an MVI setup: it inflates the layout,
 * hands the view's event stream to the base class and creates the presenter lazily from a new
 * component. The coordinator is not passed directly; the private constructor stores it as the
 * target controller, and it is cast back when the presenter is first used.
 */
package com.nortevan.blackfriday.acceptterms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.AcceptTermsView
import com.nortevan.blackfriday.main.conductor.R
import com.nortevan.blackfriday.terms.AcceptTermsCoordinator
import com.nortevan.blackfriday.terms.AcceptTermsEvent
import com.nortevan.blackfriday.terms.AcceptTermsState
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow

class AcceptTermsController(args: Bundle) :
    MviController<AcceptTermsState, AcceptTermsEvent, AcceptTermsView>(args) {

    private constructor(coordinator: Controller) : this(Bundle()) {
        setTargetController(coordinator)
    }

    override val presenter: Presenter<AcceptTermsState, AcceptTermsEvent> by lazy {
        // If the target controller is missing or is not an AcceptTermsCoordinator, this cast fails
        // on first access to the presenter, not when the controller is built.
        AcceptTermsComponent.invoke(targetController as AcceptTermsCoordinator).createPresenter()
    }

    override fun onBindViewEvents(view: View): SharedFlow<AcceptTermsEvent> {
        return (view as AcceptTermsView).events
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): AcceptTermsView {
        val resource = R.layout.accept_terms_view
        val view = inflater.inflate(resource, container, false)
        if (view is AcceptTermsView) {
            return view
        } else {
            val resourceName = container.resources.getResourceName(resource)
            throw ClassCastException("Root tag of $resourceName is not ${AcceptTermsView::class.java.canonicalName}")
        }
    }

    companion object {
        /**
         * The two type bounds ensure the coordinator is also a Controller, which
         * setTargetController requires.
         */
        operator fun <C> invoke(coordinator: C): AcceptTermsController
            where C : Controller, C : AcceptTermsCoordinator =
            AcceptTermsController(coordinator)
    }
}
