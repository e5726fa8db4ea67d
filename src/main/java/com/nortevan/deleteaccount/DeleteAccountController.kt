/*
 * Hosts the delete-account screen as a Conductor controller and also acts as its navigator. The
 * presenter is created lazily through the Dagger component, which injects this controller first.
 * The presenter then reacts to view events by calling back into showConfirmDialog or
 * openZendeskForm. The confirm dialog reports its positive button here, which dismisses the dialog
 * and opens the web form in a web view on the main router.
 */
package com.nortevan.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.goatdialog.GoatDialogController
import com.zenvavex.goat.webView.WebViewController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class DeleteAccountController : MviController<DeleteAccountState, DeleteAccountEvent, DeleteAccountView>,
    GoatDialogController.GoatDialogListener,
    DeleteAccountNavigator {

    /**
     * attach must run before any event can reach openZendeskForm, because zendeskWebFormUrl is
     * lateinit and reading it before injection throws.
     */
    override val presenter: Presenter<DeleteAccountState, DeleteAccountEvent> by lazy {
        val component = DeleteAccountComponent.createComponent(this)
        component.attach(this)
        component.createPresenter()
    }

    @Inject
    lateinit var zendeskWebFormUrl: String

    constructor() : super()
    /**
     * Conductor restores controllers through this Bundle constructor.
     */
    constructor(args: Bundle) : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): DeleteAccountView {
        val view = inflater.inflate(R.layout.delete_account_view, container, false)
        // The layout's root must itself be a DeleteAccountView, or the events and rendering have
        // no view to bind to.
        if (view !is DeleteAccountView) {
            throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(R.layout.delete_account_view)} is not ${DeleteAccountView::class.java.canonicalName}"
            )
        }
        return view
    }


    override fun onBindViewEvents(view: View): SharedFlow<DeleteAccountEvent> {
        return (view as DeleteAccountView).events
    }

    override fun showConfirmDialog() {
        GoatDialogController(
            title = getString(R.string.delete_account_dialog_title),
            message = getString(R.string.delete_account_dialog_message),
            positiveButtonText = getString(R.string.delete_account_dialog_confirm),
            negativeButtonText = null,
            listener = this,
            dialogTag = "com.nortevan.deleteaccount.confirm.dialog"
        ).show(dialogRouter)
    }

    /**
     * A child router on this controller's view hosts the dialog, and setPopsLastView(true) lets
     * dismissing the dialog empty that router. Reading this before the view exists fails on the
     * cast.
     */
    private val dialogRouter: Router
        get() = getChildRouter(view as ViewGroup).setPopsLastView(true)

    override fun openZendeskForm() {
        router.setRootWithSwapHandlers(WebViewController(zendeskWebFormUrl, R.string.delete_account_web_view_title, false))
    }

    override fun onNegativeClicked(dialog: TaggedDismissible, dialogTag: String) {
        // no-op
    }

    override fun onPositiveClicked(dialog: TaggedDismissible, dialogTag: String) {
        dialog.dismiss()
        openZendeskForm()
    }

    companion object {
        fun newInstance(): Controller = DeleteAccountController()
    }
}
