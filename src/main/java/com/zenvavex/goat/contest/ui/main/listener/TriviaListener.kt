/*
 * Two callbacks, one for starting trivia and one for sharing a trivia result.
 */
package com.zenvavex.goat.contest.ui.main.listener

interface TriviaListener {
    fun onPlayTriviaClicked()

    fun onShareTriviaClicked()
}
