/*
 * Actions the view emits: subtitle-link taps and scrolling near the list end.
 */
package com.nortevan.achievementtickets.totalearned

sealed class TotalEarnedTicketsEvent {
  object LinkClicked: TotalEarnedTicketsEvent()
  object LoadMore: TotalEarnedTicketsEvent()
}
