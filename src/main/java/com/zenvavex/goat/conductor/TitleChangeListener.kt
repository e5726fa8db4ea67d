/*
 * Keeps the activity title in line with the page title of the BaseLceController shown by a router.
 * updateTitle sets the title from the router's current top controller, then registers a listener
 * that sets it again at the start of each later change. Instances come only from updateTitle, as
 * the constructor is private.
 */
package com.zenvavex.goat.conductor

import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import kotlin.jvm.JvmStatic

class TitleChangeListener private constructor(): ControllerChangeHandler.ControllerChangeListener {

    override fun onChangeStarted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // Acts at the start of the transition, and only when the destination is a
        // BaseLceController with a non-null pageTitle.
        if (to != null) {
            (to as? BaseLceController)?.pageTitle?.let { title ->
                to.activity?.title = title
            }
        }
    }

    override fun onChangeCompleted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {

    }


    companion object {

        @JvmStatic
        fun updateTitle(router: Router) {
            val currentController = if (router.backstackSize > 0) {
                // The last backstack entry is the controller now on top.
                router.getBackstack()[router.backstackSize - 1].controller
            } else {
                null
            }

            if (currentController is BaseLceController) {
                val title = currentController.pageTitle
                currentController.activity?.title = title
            }

            // Registered after the immediate update, so only later changes go through the
            // listener.
            router.addChangeListener(TitleChangeListener())
        }
    }

}
