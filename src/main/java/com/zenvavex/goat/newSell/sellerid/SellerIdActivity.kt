/*
 * Hosts the seller ID screen. Its base context is wrapped in an InjectorContextWrapper whose
 * builder creates a SellerIdComponent from the app component and the user repository component.
 * When the router is created, SellerIdController becomes the root. A controller that reports an
 * error has the root replaced by a dialog controller tagged "dialog". The activity is the listener
 * for every dialog tag, and only the negative button acts: it finishes the activity.
 */
package com.zenvavex.goat.newSell.sellerid

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class SellerIdActivity : ConductorActivity(), ErrorLoadingView, DialogListener {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(InjectorContextWrapper(newBase) { component: AppComponent ->
            SellerIdComponent.builder()
                .setAppComponent(component)
                .setUserRepoComponent(AppHost.getComponent().toUserRepoComponent())
                .build()
        })
    }

    override fun setError(error: Throwable, container: ErrorLoadingView) {
        // The container is cast to Controller, so only a Controller can be passed as the
        // container.
        val errorDialog = DialogController.createForController(container as Controller, error, tag = "dialog")
        // Replacing the root swaps the seller ID controller for the error dialog.
        router.setRootWithConfiguredFadeHandlers(errorDialog, false)
    }

    /**
     * Loading state is not shown by this activity.
     */
    override fun setLoading(isLoading: Boolean) {
    }

    override fun onRouterCreated(router: Router) {
        super.onRouterCreated(router)
        val controller = SellerIdController()
        router.setRoot(RouterTransaction.with(controller))
    }

    override fun getListener(tag: String): DialogListener {
        return this
    }

    /**
     * The positive button does nothing here.
     */
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
    }

    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
        finish()
    }

    override fun onDialogAction(tag: String?) {
    }

    companion object Launcher {
        /**
         * Starts the screen with no extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, SellerIdActivity::class.java)
    }
}
