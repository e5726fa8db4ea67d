/*
 * Conductor controller that inflates ConfirmUsernameView, hands its events to a lazily built
 * presenter, and switches the window to resize mode while the view exists. The presenter comes
 * from the target controller, which must be a ConfirmUsernameCoordinator. For that reason,
 * instances are expected to come from the companion invoke, which sets the target.
 */
package com.nortevan.blackfriday.username

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.ConfirmUsernameView
import com.nortevan.blackfriday.main.conductor.R
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter

class ConfirmUsernameController(args: Bundle) : MviController<ConfirmUsernameState, ConfirmUsernameEvent, ConfirmUsernameView>(args) {

    // Presenter created by the Dagger component
    override val presenter: Presenter<ConfirmUsernameState, ConfirmUsernameEvent> by lazy {
        // Fails with an exception if no target was set or the target is not a coordinator, for
        // example when the class is built directly from a Bundle.
        val coordinator = targetController as ConfirmUsernameCoordinator
        ConfirmUsernameComponent(coordinator).createPresenter()
    }

    companion object {
        /**
         * The where clause makes the argument both a Controller, so it can be stored as
         * targetController, and a coordinator, so the cast above holds.
         */
        operator fun <C> invoke(coordinator: C): ConfirmUsernameController
                where C : Controller, C : ConfirmUsernameCoordinator =
            ConfirmUsernameController(Bundle()).apply { targetController = coordinator }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): ConfirmUsernameView {
        // Resize the window when the keyboard is shown
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The safe cast turns an inflated root of the wrong type into a ClassCastException whose
        // message names the layout resource.
        return (inflater.inflate(
            R.layout.confirm_username_view,
            container,
            false
        ) as? ConfirmUsernameView)
            ?: throw ClassCastException(
                "Root tag of " +
                        "${container.resources.getResourceName(R.layout.confirm_username_view)} " +
                        "is not ${ConfirmUsernameView::class.java.canonicalName}"
            )
    }

    override fun onBindViewEvents(view: View) = (view as ConfirmUsernameView).events

    override fun onDestroyView(view: View) {
        // Switch soft input mode back to panning
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The soft input mode is reset before the superclass tears the view down.
        super.onDestroyView(view)
    }
}
