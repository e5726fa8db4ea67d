/*
 * The single user event the view emits to the presenter.
 */
package com.nortevan.blackfriday.ticketscount

sealed class TicketsCountEvent {
    object Continue: TicketsCountEvent()
}
