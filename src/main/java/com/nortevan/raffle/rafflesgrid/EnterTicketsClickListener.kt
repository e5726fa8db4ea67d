/*
 * Declares the callback fired when a raffle prize's tile or enter button is clicked.
 */
package com.nortevan.raffle.rafflesgrid

import com.nortevan.blackfriday.ContestPrize

interface EnterTicketsClickListener {
    fun onPrizeButtonClick(prize: ContestPrize)
}
