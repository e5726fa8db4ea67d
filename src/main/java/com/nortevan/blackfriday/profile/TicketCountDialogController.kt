/*
 * Hosts the ticket count dialog as an MVI controller. The ticket count and earnings are stored in
 * the args Bundle, and the presenter is built from those args through ProfileComponent. The
 * inflated TicketCountDialogView supplies the event stream the presenter consumes. Of the
 * ProfileCoordinator callbacks, only closeTicketCountDialog does anything. It forwards to the
 * target controller, which the companion factory requires to be a Coordinator.
 */
package com.nortevan.blackfriday.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.ContestEarning
import com.nortevan.blackfriday.profile.tickets.TicketCountDialogView
import com.nortevan.blackfriday.profile.tickets.TicketCountEvent
import com.nortevan.blackfriday.profile.tickets.TicketCountState
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.protos.buying.blackout.api.v1.BlackoutRound
import com.nortevan.share.ShareContentType
import java.io.Serializable
import kotlinx.coroutines.flow.SharedFlow

class TicketCountDialogController(
        args: Bundle
) : MviController<TicketCountState, TicketCountEvent, TicketCountDialogView>(args), ProfileCoordinator {

    /**
     * Private so that callers go through the companion invoke, whose type bounds guarantee the
     * coordinator is also a Coordinator.
     */
    private constructor(coordinator: Controller, ticketCount: Int, ticketEarnings: List<ContestEarning>) : this(
            Bundle().apply {
                putInt(TICKET_COUNT, ticketCount)
                // The passed list's runtime class must implement Serializable, otherwise this cast
                // throws ClassCastException while the controller is being built.
                putSerializable(TICKET_EARNINGS, ticketEarnings as Serializable)
            }
    ) {

        // closeTicketCountDialog later casts this target back to Coordinator to forward the close.
        targetController = coordinator
    }

    /**
     * Built lazily on first access and then reused, reading the same values the private
     * constructor wrote into args.
     */
    override val presenter: Presenter<TicketCountState, TicketCountEvent> by lazy {
        val ticketCount = args.getInt(TICKET_COUNT)
        // The Bundle only returns Serializable, so the list type is asserted unchecked; it matches
        // what the private constructor stored.
        @Suppress("UNCHECKED_CAST") val ticketEarnings =
        args.getSerializable(TICKET_EARNINGS) as List<ContestEarning>
        ProfileComponent(this, ticketCount = ticketCount, ticketEarnings = ticketEarnings).createTicketCountPresenter()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedViewState: Bundle?
    ): TicketCountDialogView {
        val layoutId = R.layout.ticket_count_dialog_view
        val view = inflater.inflate(layoutId, container, false)
        // The layout's root must be TicketCountDialogView; otherwise this throws, naming the
        // layout resource, instead of returning the wrong view type.
        if (view !is TicketCountDialogView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                    "Root tag of " + resourceName + " is not " + TicketCountDialogView::class.java.canonicalName
            )
        }
        return view
    }

    /**
     * The view passed here is the one onCreateView returned, so the cast matches its declared
     * type.
     */
    override fun onBindViewEvents(view: View): SharedFlow<TicketCountEvent> = (view as TicketCountDialogView).events

    /**
     * This dialog does not act on the profile navigation callbacks below, so they are empty.
     */
    override fun closeProfile() {}

    override fun closeTicketCountDialog() {
        (targetController as Coordinator).closeTicketCountDialog()
    }

    override fun navigateToShareProfile(username: String) {}

    override fun navigateToCommunitySpaces(url: String) {}

    override fun showShareLoadingDialog() {}

    override fun hideShareLoadingDialog() {}

    override fun navigateToBfFaq() {}

    override fun navigateToOnboardingVideo(videoUrl: String) {}

    override fun navigateToSpaceEditor(spaceId: String) {}

    override fun navigateToBlackout(blackoutRound: BlackoutRound) {}

    override fun navigateToTicketCountDialog(ticketCount: Int?, ticketEarnings: List<ContestEarning>?) {}

    override fun navigateToShareSpaceDialog(shareContentType: ShareContentType) {}

    /**
     * Must be implemented by the controller that opens this dialog, which is asked to close it.
     */
    interface Coordinator {

        fun closeTicketCountDialog()
    }

    companion object {

        private const val TICKET_COUNT = "TICKET_COUNT"
        private const val TICKET_EARNINGS = "TICKET_EARNINGS"

        /**
         * Lets callers write TicketCountDialogController(coordinator, count, earnings); the bounds
         * require the coordinator to be both a Controller and a Coordinator.
         */
        operator fun <C> invoke(
                coordinator: C,
                ticketCount: Int,
                ticketEarnings: List<ContestEarning>
        ): TicketCountDialogController where C : Controller, C : Coordinator =
                TicketCountDialogController(coordinator, ticketCount, ticketEarnings)
    }
}
