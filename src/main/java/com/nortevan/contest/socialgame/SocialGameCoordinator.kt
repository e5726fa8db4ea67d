package com.nortevan.contest.socialgame

/**
 * What the social game screens report back to the screen that hosts the game.
 */
interface SocialGameCoordinator : CoordinatorHelpers {

    /**
     * The game ended; the prize is null when nothing was won.
     */
    fun onPrizeWon(prize: Prize?)
}
