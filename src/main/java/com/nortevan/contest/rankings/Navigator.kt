/*
 * Back-navigation contract; TriviaRankingsController implements it and passes itself to
 * RankingsComponent.
 */
package com.nortevan.contest.rankings

interface Navigator {
    fun goBack()
}
