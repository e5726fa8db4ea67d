/*
 * Supplies the two pages of the tickets pager, each a TicketListController in its own child
 * router. Page 0 lists the open statuses and page 1 the solved and closed ones. The host
 * controller serves as both the pages' navigation target and the source of the tab titles.
 */
package com.zenvavex.goat.zendesk.ui.list

import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.zendesk.ZendeskEvent
import com.zenvavex.goat.zendesk.ZendeskStrings
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

/**
 * The host must implement NavigationView, because configureRouter casts it and a host that does
 * not implement it throws ClassCastException.
 */
class TicketsPagerAdapter(private val host: Controller) : RouterPagerAdapter(host) {

    private val firstPosition = 0
    private val secondPosition = 1

    override fun configureRouter(router: Router, position: Int) {
        // Only set up the page once, when the router has no root controller yet
        if ((if (router.backstackSize > 0) router.backstack[0].controller else null) == null) {
            // Every position except 0 gets the solved list, which with a count of 2 means only
            // position 1.
            val page = when (position) {
                firstPosition -> TicketListController("new,open,pending,hold", host as NavigationView<ZendeskEvent>)
                else -> TicketListController("solved,closed", host as NavigationView<ZendeskEvent>)
            }

            router.setRoot(RouterTransaction.with(page))
        }
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // resources is null while the host has no activity, which gives a null title.
            firstPosition ->  host.resources?.getString(ZendeskStrings.openTicketsTab)
            secondPosition -> host.resources?.getString(ZendeskStrings.solvedTicketsTab)
            else -> null
        }
    }
}
