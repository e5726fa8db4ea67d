/*
 * Conductor controller that shows the instant modal. It reads the product template id from its
 * args and builds the presenter lazily with itself as coordinator. It inflates the layout into an
 * InstantModalView and feeds that view's events to the MVI base. Attach, detach and dismiss update
 * companion flags that all instances share. newInstance writes the id under the key that
 * presenterLazy reads and sets the target controller.
 */
package com.nortevan.instantmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.instantmodal.conductor.InstantModalConductorIds

internal class InstantModalFragment(
    args: Bundle
) : MviController<InstantModalState, InstantModalEvent, InstantModalView>(args),
    InstantModalCoordinator {

    /**
     * Built on first access to presenter; the args key must match the one written in newInstance,
     * or getInt returns 0.
     */
    private val presenterLazy = lazy {
        InstantModalPresenterFactory.create(
            productTemplateId = args.getInt("com.nortevan.instantmodal.productTemplateId"),
            coordinator = this
        ).createPresenter()
    }
    override val presenter: InstantModalPresenter
        get() = presenterLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): InstantModalView {
        val resourceId = InstantModalConductorIds.conductorLayoutId
        val view = inflater.inflate(resourceId, container, false)
        // The layout's root tag must be InstantModalView; otherwise inflation fails here with the
        // resource name in the message.
        if (view is InstantModalView) return view
        throw ClassCastException(
            "Root tag of ${container.resources.getResourceName(resourceId)} is not ${InstantModalView::class.java.canonicalName}"
        )
    }

    override fun dismiss() {
        // Set before popping, so wasDismissed() already reads true while the router removes this
        // controller.
        dismissed = true
        router.popCurrentController()
    }

    /**
     * Cast holds because onCreateView only returns an InstantModalView.
     */
    override fun onBindViewEvents(view: View) = (view as InstantModalView).events

    override fun onAttach(view: View) {
        super.onAttach(view)
        showing = true
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        showing = false
    }

    companion object {
        /**
         * Companion state, so one flag is shared by every instance rather than kept per modal.
         */
        private var dismissed = false
        fun wasDismissed() = dismissed

        /** True while a modal's view is attached to the window. */
        private var showing = false
        fun isShowing() = showing

        fun <T> newInstance(
            productTemplateId: Int,
            targetController: T
        ): InstantModalFragment where T : Controller {
            // Same key that presenterLazy reads back.
            val args = Bundle().apply { putInt("com.nortevan.instantmodal.productTemplateId", productTemplateId) }
            return InstantModalFragment(args).apply { setTargetController(targetController) }
        }
    }
}
