/*
 * Screen state; while isLoading is true the view ignores tickets.
 */
package com.nortevan.achievementtickets.totalearned

import com.nortevan.achievementtickets.AchievementTicket

data class TotalEarnedTicketsState(
  val tickets: List<AchievementTicket> = emptyList(),
  val isLoading: Boolean
)
