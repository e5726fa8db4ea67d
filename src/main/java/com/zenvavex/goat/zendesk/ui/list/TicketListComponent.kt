/*
 * Lets the injector build the ticket list's presenter with its dependencies.
 */
package com.zenvavex.goat.zendesk.ui.list

interface TicketListComponent {
    fun presenter(): TicketListPresenter
}
