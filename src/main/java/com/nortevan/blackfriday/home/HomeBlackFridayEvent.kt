/*
 * Closed set of Black Friday home screen events. Only automatic entry (a destination) and the
 * entry click (the contest state at that moment) carry data.
 */
package com.nortevan.blackfriday.home

import com.nortevan.blackfriday.BlackFridayDestination

sealed class HomeBlackFridayEvent {
  data class AutoEnterBlackFriday(val destination: BlackFridayDestination) : HomeBlackFridayEvent()
  data class EnterBlackFridayClicked(val contestState: ContestProgressState) : HomeBlackFridayEvent()
  object CountdownIsOver : HomeBlackFridayEvent()
  object ShareClicked : HomeBlackFridayEvent()
  object HowToClicked : HomeBlackFridayEvent()
  object TermsClicked : HomeBlackFridayEvent()
}
