/*
 * Hosts the seller ID flow, which starts by handing a RouterTransaction wrapping a new
 * SellerIdController to router.m0 once the base router setup has run. The activity is both dialog
 * container and dialog listener: errors appear as an ErrorDialogController tagged "dialog" on the
 * activity's router.
 */
package com.nortevan.sell.sellerid

import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import com.zenvavex.goat.view.DialogContainer
import com.zenvavex.goat.view.DialogListener
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.commons.conductor.BaseConductorActivity
import com.nortevan.commons.conductor.ErrorDialogController
import com.nortevan.sell.utils.conductor.extensions.showDialog

class SellerIdActivity : BaseConductorActivity(), DialogContainer, DialogListener {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SellerIdActivity::class.java)
        }
    }

    override fun setupRouter(router: Router) {
        super.setupRouter(router)

        val controller = SellerIdController()
        router.m0(RouterTransaction.with(controller))
    }

    override fun onDialogIgnored(dialog: DialogInterface, tag: String?) {
    }

    override fun onDialogConfirmed(dialog: DialogInterface, tag: String?) {
        // Confirming any dialog, whatever its tag, closes the activity.
        finish()
    }

    override fun showError(error: Throwable, container: DialogContainer) {
        // The cast throws ClassCastException if the container is not a Controller.
        val errorDialog = ErrorDialogController.newInstance(container as Controller, error, tag = "dialog")
        getRouter().showDialog(errorDialog, false)
    }

    /**
     * The tag is ignored, so every tag shares this activity's handling.
     */
    override fun withTag(tag: String): DialogListener {
        return this
    }

    override fun onTagRemoved(tag: String?) {
    }

}
