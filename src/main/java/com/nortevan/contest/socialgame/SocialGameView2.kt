/*
 * View contract for the social game: show loading, a game, or an error.
 */
package com.nortevan.contest.socialgame

interface SocialGameView2 : CoordinatorHelpers {
    fun showLoading()
    fun showGame(game: SocialGame)
    fun showErrorMessage(throwable: Throwable)
}
