/*
 * Hosts the enter-tickets screen as a Conductor controller that acts both as the MVI host and as
 * the presenter's Navigator. The prize travels in the args bundle, and the presenter is built
 * lazily from it with this controller passed in as navigator. Close and share navigation go to the
 * target controller, which must implement Coordinator. The support and close requests instead show
 * non-cancelable alert dialogs, and every button on those dialogs only dismisses them.
 */
package com.nortevan.entertickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.ContestPrize
import com.nortevan.entertickets.conductor.R
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.presentation.EnterTicketsAction
import com.nortevan.presentation.EnterTicketsState
import com.nortevan.presentation.Navigator
import com.nortevan.share.ShareContentType

class EnterTicketsController(args: Bundle) :
    MviController<EnterTicketsState, EnterTicketsAction, EnterTicketsView>(args),
    Navigator,
    AlertDialogController.ButtonListener {

    /**
     * Puts the prize into the bundle so it survives re-creation through the public Bundle
     * constructor, and makes the caller the target controller that serves as coordinator.
     */
    private constructor(coordinator: Controller, prize: ContestPrize) : this(
        Bundle().apply {
            putSerializable(KEY_ENTER_TICKETS_PRIZE, prize)
        },
    ) {
        targetController = coordinator
    }

    /**
     * The cast runs on every access and fails if the target controller is missing or is not a
     * Coordinator.
     */
    private val coordinator: Coordinator
        get() = targetController as Coordinator

    /**
     * The presenter is created on first access, reading the prize back from args. If the key is
     * absent, the cast to ContestPrize fails.
     */
    override val presenter: Presenter<EnterTicketsState, EnterTicketsAction> by lazy {
        val  prize: ContestPrize = args.getSerializable(KEY_ENTER_TICKETS_PRIZE) as ContestPrize
        val component = EnterTicketsComponent2.Provider.create(this, prize)
        component.presenter
    }

    /**
     * Tells the coordinator the screen is closing before deferring to the default back handling.
     */
    override fun handleBack(): Boolean {
        coordinator.onEnterTicketsClosed()
        return super.handleBack()
    }

    /**
     * Pops this controller first, then informs the coordinator, the reverse of the order used in
     * handleBack.
     */
    override fun goBack() {
        router.popCurrentController()
        coordinator.onEnterTicketsClosed()
    }

    override fun onBindViewEvents(view: View) =
        (view as EnterTicketsView).events

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): EnterTicketsView {
        val view = inflater.inflate(
            R.layout.enter_tickets_layout,
            container,
            false,
        )
        // The layout's root view must itself be an EnterTicketsView. Otherwise the exception names
        // both the layout resource and the expected class.
        val enterTicketsView = view as? EnterTicketsView ?: throw ClassCastException(
            "Root tag of " + container.resources.getResourceName(R.layout.enter_tickets_layout) +
                " is not " + EnterTicketsView::class.java.canonicalName,
        )
        return enterTicketsView
    }

    /**
     * Both dialogs use this listener, so any button just dismisses the dialog that raised it.
     */
    override fun onDialogButtonClicked(
        dialog: TaggedDismissible,
        button: AlertDialogController.ButtonType,
    ) {
        dialog.dismiss()
    }

    /**
     * Shows the contest-ended alert with an empty title and a single OK button rather than
     * navigating anywhere.
     */
    override fun openSupport() {
        val dialog = AlertDialogController.create(
            title = "",
            message = getString(R.string.contest_ended),
            rightButton = getString(R.string.ok),
            isCancelable = false,
            listener = this,
        )
        dialog.show(router, ERROR_DIALOG_TAG_CONTEST_ENDED)
    }

    /**
     * Shows the ticket-cancellation alert under the generic error tag; the screen itself stays
     * open.
     */
    override fun close() {
        val dialog = AlertDialogController.create(
            title = getString(R.string.ticket_purchase_prompt),
            message = getString(R.string.ticket_cancellation_message),
            rightButton = getString(R.string.ok),
            isCancelable = false,
            listener = this,
        )
        dialog.show(router, ERROR_DIALOG_TAG)
    }

    override fun openContent(contentType: ShareContentType) {
        coordinator.navigateToShareSpaceDialog(contentType)
    }

    companion object Factory {
        /**
         * This bundle key is shared by the private constructor and the presenter's lazy lookup.
         */
        private const val KEY_ENTER_TICKETS_PRIZE = "contest_prize"
        // Tags for the dialogs shown by this controller
        const val ERROR_DIALOG_TAG_CONTEST_ENDED = "contestEndedDialogTag"
        const val ERROR_DIALOG_TAG = "errorDialogTag"

        /**
         * The type bounds require the coordinator to be both a Controller and a Coordinator, so
         * the cast in the coordinator property succeeds.
         */
        fun <C> newInstance(
            coordinator: C,
            prize: ContestPrize,
        ): EnterTicketsController where C : Controller, C : Coordinator =
            EnterTicketsController(coordinator, prize)
    }

    /**
     * Implemented by the target controller to receive close and share-content navigation.
     */
    interface Coordinator {
        fun onEnterTicketsClosed()
        fun navigateToShareSpaceDialog(contentType: ShareContentType)
    }
}
