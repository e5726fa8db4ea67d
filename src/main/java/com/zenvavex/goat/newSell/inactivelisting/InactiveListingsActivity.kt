/*
 * Hosts InactiveListingsController as the root of a Conductor router in its own activity. The base
 * context is wrapped with InjectorInitializer, so the controller can get an
 * InactiveListingsComponent built from the AppComponent. Errors reported through ErrorLoadingView
 * replace the router root with a dialog. Loading changes are ignored, and every dialog tag gets
 * the default listener.
 */
package com.zenvavex.goat.newSell.inactivelisting

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingsController
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class InactiveListingsActivity : ConductorActivity(), ErrorLoadingView {

    private val controller = InactiveListingsController()

    /**
     * InactiveListingsController's injector reads the component back from this wrapped context
     * through getSystemService.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(InjectorContextWrapper(newBase,
                InjectorInitializer))
    }

    override fun getListener(tag: String): DialogListener {
        return DialogListener.defaultListener
    }

    override fun onRouterCreated(router: Router) {
        super.onRouterCreated(router)

        controller?.let {
            router.setRoot(RouterTransaction.with(it))
        }
    }

    /**
     * The container is cast to Controller, so a non-controller container throws
     * ClassCastException. The dialog then becomes the new root, dropping the list from the back
     * stack.
     */
    override fun setError(error: Throwable, container: ErrorLoadingView) {
        val dialogController = DialogController.Factory.createForController(
                container as Controller,
                error, tag = "dialog")
        router.setRootWithConfiguredFadeHandlers(dialogController, false)
    }

    override fun setLoading(isLoading: Boolean) {
    }

    /**
     * Builds the component for this activity from the app-wide AppComponent.
     */
    private object InjectorInitializer: (AppComponent) -> InactiveListingsComponent {
        override fun invoke(component: AppComponent): InactiveListingsComponent {
            return DaggerInactiveListingComponent.builder()
                    .appComponent(component)
                    .build()
        }
    }

    companion object {
        /**
         * Marked static so Java callers can use it without the companion instance.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, InactiveListingsActivity::class.java)
        }
    }
}
