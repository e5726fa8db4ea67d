/*
 * Hosts the inactive-listings screen. Once the router is ready, it installs an
 * InactiveListingsController. It also acts as a dialog container, building error dialogs on
 * request and showing them through the conductor router under the tag "dialog".
 */
package com.nortevan.sell.inactivelisting

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.view.ContainerDialog
import com.zenvavex.goat.view.DialogContainer
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.h
import com.nortevan.commons.conductor.BaseConductorActivity
import com.nortevan.commons.conductor.ErrorDialogController
import com.nortevan.sell.inactivelisting.ui.InactiveListingsController
import com.nortevan.sell.utils.conductor.extensions.showDialog

class InactiveListingsActivity : BaseConductorActivity(), DialogContainer {

    /**
     * Created with the activity, so each activity instance owns its own controller.
     */
    private val presenter = InactiveListingsController()

    override fun onRouterReady(router: Router) {
        super.onRouterReady(router)
        presenter?.let {
            router.m0(RouterTransaction.with(it))
        }
    }

    override fun showError(error: Throwable, container: DialogContainer) {
        // Uses the container argument rather than this activity, so the passed container must be
        // castable to h.
        val fragment = ErrorDialogController.create(
            container as h,
            error,
            tag = "dialog"
        )
        conductorRouter().showDialog(fragment, false)
    }

    override fun createDialog(tag: String): ContainerDialog = ContainerDialog.newInstance()

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, InactiveListingsActivity::class.java)
        }
    }

}
