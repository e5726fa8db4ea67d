/*
 * Conductor controller for the unlock-tickets modal. Its companion invoke packs an id, a section
 * type and the ticket list into the argument Bundle, and sets the caller as target controller. The
 * presenter is built from those arguments on first access, with this controller passed as its
 * coordinator. The controller forwards goBack and submission to the target. The view is inflated
 * from a layout and its event flow is handed to the MVI base class.
 */
package com.nortevan.blackfriday.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.achievementtickets.AchievementTicketCount
import com.nortevan.blackfriday.drops.conductor.R
import com.nortevan.blackfriday.drops.modal.UnlockTicketsView
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.MviController
import java.io.Serializable
import kotlinx.coroutines.flow.SharedFlow
import kotlin.LazyThreadSafetyMode

/**
 * The main Unlock Tickets modal controller. This screen is responsible for allowing the user to
 * unlock an item by submitting tickets.
 */
class UnlockTicketsController(args: Bundle) :
  MviController<UnlockTicketsState, UnlockTicketsEvent, UnlockTicketsView>(args),
  UnlockTicketsCoordinator {


  /**
   * The cast is unchecked because getSerializable returns a plain Serializable; the list's element
   * type cannot be verified at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override val presenter: Presenter<UnlockTicketsState, UnlockTicketsEvent> by lazy(LazyThreadSafetyMode.NONE) {
    // A missing id throws through !!, while a missing section type falls back to DROP.
    UnlockTicketsComponent().unlockTicketsPresenterFactory().create(
      this,
      args.getString(EXTRA_ID)!!,
      args.getString(EXTRA_SECTION_TYPE, DROP_SECTION),
      args.getSerializable(EXTRA_TICKETS) as List<AchievementTicketCount>
    )
  }

  /**
   * Re-read on each call; it throws ClassCastException if the target controller is not a
   * Coordinator, which invoke ensures by setting it to one.
   */
  private val coordinator: Coordinator
    get() = targetController as Coordinator

  override fun goBack() = coordinator.goBack()

  override fun onUnlockTicketsSubmitted() = coordinator.onUnlockTicketsSubmitted()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): UnlockTicketsView {
    val view: View = inflater.inflate(R.layout.unlock_tickets_view, container, false)
    // Fails early, naming the layout resource, when the layout's root element is some other view
    // type.
    if (view !is UnlockTicketsView) {
      val resourceName = container.resources.getResourceName(R.layout.unlock_tickets_view)
      throw ClassCastException(
        "Root tag of $resourceName is not ${UnlockTicketsView::class.java.canonicalName}"
      )
    }
    return view
  }

  /**
   * The cast holds for any view produced by onCreateView above.
   */
  override fun onBindViewEvents(view: View): SharedFlow<UnlockTicketsEvent> = (view as UnlockTicketsView).events

  interface Coordinator {
    fun goBack()
    fun onUnlockTicketsSubmitted()
  }

  companion object {
    private const val EXTRA_ID = "ID"
    private const val EXTRA_TICKETS = "tickets"
    private const val EXTRA_SECTION_TYPE = "section"
    private const val DROP_SECTION = "DROP"

    /**
     * The type bound makes the caller usable both as a Conductor target controller and as the
     * Coordinator that goBack and onUnlockTicketsSubmitted forward to.
     */
    operator fun <C> invoke(
      coordinator: C,
      id: String,
      entryTickets: List<AchievementTicketCount>,
      unlockSectionType: String
    ): UnlockTicketsController where C : Coordinator, C : Controller {
      return UnlockTicketsController(
        Bundle().apply {
          putString(EXTRA_ID, id)
          putString(EXTRA_SECTION_TYPE, unlockSectionType)
          // A List implementation that is not Serializable fails this cast with
          // ClassCastException.
          putSerializable(
            EXTRA_TICKETS,
            entryTickets as Serializable
          )
        }).apply {
        targetController = coordinator
      }
    }
  }
}
