package com.nortevan.contest.socialgame

import com.bluelinelabs.conductor.Controller

/**
 * Navigation helpers shared by the social game screens. The game screen is a Conductor
 * controller that leaves by popping itself off its router.
 */
interface CoordinatorHelpers {

    /**
     * Leaves the game screen.
     */
    fun closeGame() {
        val controller = this as? Controller ?: return
        controller.router.popController(controller)
    }

    /**
     * There is no game to play, so there is nothing to show: the game screen is left.
     */
    fun showNoGame() {
        closeGame()
    }
}
