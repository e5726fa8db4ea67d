/*
 * Lists the view's events; Dismissed is the only one and carries no data.
 */
package com.nortevan.achievementtickets

sealed class TicketsOverviewEvent {
  object Dismissed : TicketsOverviewEvent()
}
