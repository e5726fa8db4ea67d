/*
 * Hosts a two-tab pager of ticket lists and sends ticket selections to a web view, a chat screen
 * or a ticket screen. onAttach injects this controller from a ZendeskComponent found as the
 * activity's system service, before the base attach runs. onViewCreated binds the layout and
 * connects the pager adapter to the tabs, and onDestroyView drops the binding again. A ticket
 * passed in the arguments is opened once, after the first change ends. onNavigationEvent receives
 * both that ticket and the menu's new-ticket action, and the pager pages are given this controller
 * as their NavigationView.
 */
package com.zenvavex.goat.zendesk.ui.list

import com.zenvavex.goat.inject.core.AppHost
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.webView.WebViewController
import com.zenvavex.goat.zendesk.LayoutIds
import com.zenvavex.goat.zendesk.ViewIds
import com.zenvavex.goat.zendesk.ZendeskComponent
import com.zenvavex.goat.zendesk.ZendeskEvent
import com.zenvavex.goat.zendesk.ZendeskStringIds
import com.zenvavex.goat.zendesk.ZendeskStrings
import com.zenvavex.goat.zendesk.databinding.TabsLayoutBinding
import com.zenvavex.goat.zendesk.ui.chat.ChatController
import com.zenvavex.goat.zendesk.ui.chat.CreateTicketController
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nortevan.featureflag.FeatureFlagManager
import javax.inject.Inject

class TicketsListController : BaseLceController, NavigationView<ZendeskEvent> {

    /**
     * Set only between onViewCreated and onDestroyView, so requireBinding throws outside that
     * window.
     */
    private var binding: TabsLayoutBinding? = null

    /**
     * Both injected fields are lateinit and stay unset until onAttach calls inject, so reading
     * them earlier throws.
     */
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager
    @Inject
    lateinit var sharedPrefs: AuthPrefs

    private var pagerAdapter: TicketsPagerAdapter? = null
    override val layoutRes: Int = LayoutIds.tabsLayout

    constructor()

    constructor(args: Bundle) : super(args)

    /**
     * Stores the ticket to open on arrival, and onChangeEnded later reads and removes these keys.
     */
    constructor(ticketId: String, ticketType: String) : this(Bundle().apply {
        putString("TICKET_ID", ticketId)
        putString("TICKET_TYPE", ticketType)
    })

    override val pageTitle: CharSequence? get() {
        return getString(ZendeskStrings.ticketsTitle)
    }

    override fun onAttach(view: View) {
        val context: Context = activity!!
        // The component is looked up as a system service keyed by its class name, and any other
        // result, including null, raises NoSuchInjectorException naming the type actually found.
        val systemService = context.getSystemService(ZendeskComponent::class.java.name)
        if (systemService !is ZendeskComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + ZendeskComponent::class.java.name +
                    " but actual type was " + systemService?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        // Injection runs before super.onAttach, so the fields are already set when the base attach
        // logic runs.
        systemService.inject(this)
        super.onAttach(view)
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // Open a ticket passed in through the arguments once, then clear it
        val ticketId = args.getString("TICKET_ID")
        // A missing type defaults to the open statuses, so a bare ticket id opens as an open
        // ticket.
        val ticketType = args.getString("TICKET_TYPE", "new,open,pending,hold")
        if (ticketId != null) {
            // The keys are removed before dispatching, so a later change ending does not open the
            // same ticket again.
            args.remove("TICKET_ID")
            args.remove("TICKET_TYPE")
            onNavigationEvent(ZendeskEvent.TicketSelected(ticketId, ticketType))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(ZendeskStringIds.stringTitle, menu)
    }

    override fun onDestroyView(view: View) {
        binding = null
        super.onDestroyView(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.newTicket) {
            // An empty ticket number makes onNavigationEvent take the "new" branch and open the
            // web view.
            onNavigationEvent(ZendeskEvent.TicketSelected("", "new"))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View) {
        binding = TabsLayoutBinding.bind(view)
        pagerAdapter = TicketsPagerAdapter(this)
        // Without this the menu callbacks above are not called.
        setHasOptionsMenu(true)

        requireBinding().viewPager.adapter = pagerAdapter
        // The tab titles come from the adapter's getPageTitle.
        requireBinding().tabLayout.setupWithViewPager(requireBinding().viewPager)
    }

    override fun onNavigationEvent(event: ZendeskEvent) {
        if (event is ZendeskEvent.TicketSelected) {
            // This is a substring test, so "open" and "hold" match and "solved" does not.
            val isOpenTicket = "new,open,pending,hold".contains(event.ticketStatus)
            // An empty number takes priority over the status: ("", "new") gives "new", ("42",
            // "pending") gives the open list, and ("42", "closed") gives "solved,closed".
            val validTicketStatus = when {
                event.ticketNumber.isEmpty() -> "new"
                isOpenTicket -> "new,open,pending,hold"
                else -> "solved,closed"
            }

            if(validTicketStatus == "new") {
                // New tickets open the component's baseUrl in a web view and not in a native
                // screen.
                val url = AppHost.getComponent().baseUrl
                router.setRootWithSwapHandlers(WebViewController(url, ZendeskStrings.newTicketTitle, false))
                return
            }

            // Open tickets go to chat and all others go to CreateTicketController, each given this
            // controller for callbacks. Setting a new root replaces the router's back stack, which
            // includes this list.
            if (isOpenTicket) {
                router.setRootWithSwapHandlers(ChatController(event.ticketNumber, validTicketStatus, this))
            } else {
                router.setRootWithSwapHandlers(CreateTicketController(event.ticketNumber, validTicketStatus, this))
            }
        }
    }

    private fun requireBinding(): TabsLayoutBinding = binding!!

}
