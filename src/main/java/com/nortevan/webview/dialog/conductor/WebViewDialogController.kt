/*
 * Hosts the web view dialog as a Conductor controller. The url travels in the args Bundle, and a
 * presenter is built lazily from it with this controller as its coordinator. The inflated
 * WebViewDialogView supplies the event flow that the presenter binds to. When the presenter calls
 * onClose, the call is passed to the target controller if that controller is a CloseListener.
 */
package com.nortevan.webview.dialog.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.vebview.dialog.ui.WebViewDialogView
import com.nortevan.webview.dialog.presenetation.DialogCoordinator
import com.nortevan.webview.dialog.presenetation.DialogEvent
import com.nortevan.webview.dialog.presenetation.DialogState
import kotlinx.coroutines.flow.SharedFlow

class WebViewDialogController(args: Bundle) :
    MviController<DialogState, DialogEvent, WebViewDialogView>(args),
    DialogCoordinator {

    /**
     * Built on first access without locking, so it must only be read from one thread.
     */
    override val presenter: Presenter<DialogState, DialogEvent> by lazy(LazyThreadSafetyMode.NONE) {
        // A Bundle without the url key yields an empty string rather than null.
        val url = args.getString(PARAM_URL, "")
        WebViewConductor.create(this, url).createPresenter()
    }

    interface CloseListener {
        fun onClose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): WebViewDialogView {
        // The layout's root must be a WebViewDialogView; otherwise the exception names the layout
        // resource and the expected class.
        return inflater.inflate(DialogResources.layoutDialog, container, false) as? WebViewDialogView
            ?: throw ClassCastException(
                    "Root tag of " + container.resources.getResourceName(DialogResources.layoutDialog) + " is not " +
                        WebViewDialogView::class.java.canonicalName
            )
    }

    override fun onBindViewEvents(view: View): SharedFlow<DialogEvent> {
        return (view as WebViewDialogView).events
    }

    /**
     * Does nothing if there is no target controller or the target is not a CloseListener.
     */
    override fun onClose() {
        (targetController as? CloseListener)?.onClose()
    }

    companion object {
        private const val PARAM_URL = "WebViewDialog.url"

        /**
         * The type bounds require the target to be both a Controller and a CloseListener, so the
         * cast in onClose succeeds for targets set here.
         */
        fun <C> create(
            coordinator: C,
            url: String
        ): WebViewDialogController where C : Controller, C : CloseListener {
            return WebViewDialogController(
                Bundle().apply {
                    putString(PARAM_URL, url)
                }
            ).apply { targetController = coordinator }
        }
    }
}
