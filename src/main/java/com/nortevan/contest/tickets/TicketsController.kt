/*
 * Conductor controller that hosts the tickets screen. The ticket counts travel in the args bundle,
 * which lets the controller be recreated from its arguments. The presenter is built lazily from
 * TicketsComponent with this controller as the TicketCloser. A close request from the presenter
 * reaches closeTickets, which forwards it to the target controller set in create.
 */
package com.nortevan.contest.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.contst.tickets.TicketAction
import com.nortevan.contst.tickets.TicketCloser
import com.nortevan.contst.tickets.TicketsState
import com.nortevan.presentation.Presenter
import com.nortevan.presentation.PresentationController
import androidx.core.os.bundleOf
import kotlin.LazyThreadSafetyMode

internal class TicketsController(
    args: Bundle
) : PresentationController<TicketsState, TicketAction, TicketsView>(args),
  TicketCloser {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the presenter must be first read on a single
     * thread, and it is built only on that first read.
     */
    override val presenter: Presenter<TicketsState, TicketAction> by lazy(LazyThreadSafetyMode.NONE) {
      // Bundle.getLong returns 0 for a missing key, so a controller built without create starts
      // with zero counts.
      TicketsComponent.create(args.getLong("active_tickets"), args.getLong("total_tickets"), this).model
    }

    internal companion object {
        /**
         * The where clause requires the coordinator to be both a Controller and a Coordinator,
         * which makes the cast in closeTickets hold for controllers built here.
         */
        fun <C> create(activeTickets: Long, totalTickets: Long, coordinator: C): TicketsController where C : Controller, C : Coordinator =
            TicketsController(bundleOf("active_tickets" to activeTickets, "total_tickets" to totalTickets)).apply { targetController = coordinator }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): TicketsView {
        return TicketsView(inflater.context)
    }

    /**
     * The cast throws if targetController is null or is not a Coordinator.
     */
    override fun closeTickets() {
        (targetController as Coordinator).closeTickets()
    }

    internal interface Coordinator {
        fun closeTickets()
    }
}
