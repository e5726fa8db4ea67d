/*
 * Callbacks the screen needs from its hosting target controller.
 */
package com.nortevan.achievementtickets.totalearned

interface TotalEarnedTicketsNavigator {
  fun openUrl(url: String)
  fun showErrorMessage(throwable: Throwable)
}
