/*
 * Navigation events for the ticket screens: a selected ticket, an attachment icon tap, and a
 * picked photo with its file and path.
 */
package com.zenvavex.goat.zendesk

import com.zenvavex.goat.mvi.NavigationEvent
import java.io.File

sealed class ZendeskEvent : NavigationEvent {
    
    data class TicketSelected(val ticketNumber: String, val ticketStatus: String) : ZendeskEvent()
    
    data class AttachmentIconClicked(val navigate: Boolean) : ZendeskEvent()
    
    data class PhotoSelected(val photoFile: File, val photoFilePath: String) : ZendeskEvent()
}
