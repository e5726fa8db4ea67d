/*
 * Conductor controller that hosts the sell flow. It inflates a container layout, roots a
 * SellController in a child router and exposes that router through childRouter. It also implements
 * the flow's result callbacks, turning a missing camera into a non-dismissible dialog and any
 * error into a dialog pushed with fade transitions. The deeplink flag travels in the args bundle,
 * is set only through Factory.create, and is checked each time the view is created to log a push
 * open.
 */
package com.zenvavex.goat.newSell.ui.v2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.R
import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.view.DialogListener
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

class SellContainerController : Controller, ChildRouterHost, SellResultReceiver, DialogListener {

    /**
     * Assigned in onCreateView, so childRouter must not be read before the view exists.
     */
    private lateinit var contentRouter: Router

    /**
     * Resolved on first use. The !! throws if there is no activity or its application is not a
     * GoatApplication, so the first access must happen while attached.
     */
    private val component: AnalyticsTracker by lazy { ((activity?.application as? GoatApplication)?.appConfig)!!.analytics }

    /**
     * Public no-argument constructor, which Conductor uses to recreate the controller, restoring
     * args from saved state.
     */
    constructor() : super()

    override fun onCameraUnavailable() {
        // A single OK button, and a tag shared with the error dialog in onError.
        val dialogController = GoatDialogController(this,
                title = getString(R.string.oops),
                message = getString(R.string.camera_missing),
                isDismissible = false,
                tag = "sell_dialog_tag",
                primaryButton = getString(R.string.ok))
        router.setRootWithConfiguredFadeHandlers(dialogController, false)
    }

    /**
     * Storing the flag in the args bundle keeps it across recreation, unlike a plain field.
     */
    private constructor(fromDeeplink: Boolean) : super(Bundle().apply {
        putBoolean("EXTRA_FROM_DEEPLINK", fromDeeplink)
    })

    override val childRouter: Router
        get() = contentRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        if (args.getBoolean("EXTRA_FROM_DEEPLINK", false)) {
            component.logPushOpen("Sell")
        }

        val view = inflater.inflate(R.layout.sell_container_controller, container, false)
        val sellContainerChildRoot = view.findViewById<ViewGroup>(R.id.sellContainerChildRoot)
        // getChildRouter returns the existing router for this container when there is one, which
        // is why the root check below is needed.
        contentRouter = getChildRouter(sellContainerChildRoot)

        // After view recreation the child router may already hold its restored stack, so a new
        // SellController is set only when the router is empty.
        if (!contentRouter.hasRootController()) {
            contentRouter.setRoot(RouterTransaction.with(SellController(this)))
        }

        return view
    }

    // The camera dialog only needs dismissing, whichever button is pressed.
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) =
        DialogListener.defaultListener.onPositiveClick(dialog, tag)

    override fun onNegativeClick(dialog: DialogInterface, tag: String?) =
        DialogListener.defaultListener.onNegativeClick(dialog, tag)

    override fun onDialogAction(tag: String?) = DialogListener.defaultListener.onDialogAction(tag)

    override fun onError(error: Throwable) {
        val dialogController = DialogController.createForController(this, error, tag = "sell_dialog_tag")
        // FadeChangeHandler(false) leaves the view underneath in place while the dialog fades in
        // over it.
        router.pushController(
            RouterTransaction.with(dialogController)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler())
        )
    }

    companion object Factory {
        /**
         * The only way to set the deeplink flag, since the constructor taking it is private.
         */
        fun create(fromDeeplink: Boolean): SellContainerController {
            return SellContainerController(fromDeeplink)
        }
    }
}
