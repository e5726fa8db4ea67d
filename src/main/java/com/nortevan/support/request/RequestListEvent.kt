/*
 * Closed set of request-list events: a ticket click that carries its ZendeskRequest, plus
 * create-ticket, refresh and back.
 */
package com.nortevan.support.request

import com.nortevan.support.model.ZendeskRequest

sealed class RequestListEvent {
    data class TicketClicked(val ticket: ZendeskRequest) : RequestListEvent()

    data object CreateTicketClick : RequestListEvent()

    data object Refresh : RequestListEvent()

    data object GoBack : RequestListEvent()
}
