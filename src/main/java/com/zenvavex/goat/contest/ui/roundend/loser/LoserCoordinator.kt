/*
 * Callbacks the loser screen uses to go to the next round or close.
 */
package com.zenvavex.goat.contest.ui.roundend.loser

interface LoserCoordinator {
    fun showNextRound()
    fun close()
}
