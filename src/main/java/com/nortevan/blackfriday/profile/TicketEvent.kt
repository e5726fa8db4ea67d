/*
 * Pairs a ticket event description with its count, held as text.
 */
package com.nortevan.blackfriday.profile

data class TicketEvent(val description: String, val count: String)
