/*
 * Receives clicks on a ticket row's ways-to-earn control.
 */
package com.nortevan.blackfriday.profile.tickets

interface TicketHistoryListener {
  fun onWaysToEarnClicked()
}
