/*
 * Holds ticket entry state in read-only properties, so any change needs a new instance, for
 * example via copy(); each property has a default.
 */
package com.nortevan.presentation

import com.nortevan.blackfriday.Contest
import com.nortevan.blackfriday.ContestPrize

data class EnterTicketsState(
    val enteredTickets: Int = 0,
    val availableTickets: Int = -1,
    val selectedSize: String? = null,
    val contestPrize: ContestPrize? = null,
    val isIncrementEnabled: Boolean = false,
    val isDecrementEnabled: Boolean = false,
    val isEnterTicketsActionAvailable: Boolean = false,
    val contest: Contest? = null
)
