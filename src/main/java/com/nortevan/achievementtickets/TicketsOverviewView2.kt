/*
 * Declares the back navigation and error display calls TicketsOverviewController implements.
 */
package com.nortevan.achievementtickets

interface TicketsOverviewView2 {
  fun goBack()
  fun showErrorMessage(throwable: Throwable)
}
