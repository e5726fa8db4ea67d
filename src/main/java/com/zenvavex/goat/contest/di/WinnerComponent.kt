/*
 * Winner child graph, opened with a WinnerModule; supplies the winner view model and injects its
 * controller.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.contest.ui.roundend.winner.WinnerController
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerViewModel

interface WinnerComponent {
    val winnerPresenter: WinnerViewModel?
    fun injectWinnerController(winnerController: WinnerController?)
}
