/*
 * Round-end child graph for losers, opened with a RoundModule; supplies the view model and injects
 * its controller.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.contest.ui.roundend.loser.LoserViewModel
import com.zenvavex.goat.contest.ui.roundend.loser.RoundEndLoserController

interface RoundLoserComponent {
    val loserPresenter: LoserViewModel?
    fun injectLoserController(loserController: RoundEndLoserController?)
}
