/*
 * Ticket-entry child graph opened with a PrizeModule; injects the entry controller and supplies
 * its view model.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.contest.ui.enter.EnterContestController
import com.zenvavex.goat.contest.ui.enter.EnterTicketsViewModel

interface EnterTicketsComponent {
    fun injectEnterTicketsController(enterTicketsController: EnterContestController?)
    val enterTicketsPresenter: EnterTicketsViewModel?
}
