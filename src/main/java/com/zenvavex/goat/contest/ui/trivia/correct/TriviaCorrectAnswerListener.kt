/*
 * Callback from the correct-answer view when the user chooses to continue.
 */
package com.zenvavex.goat.contest.ui.trivia.correct

interface TriviaCorrectAnswerListener {
    fun onContinue()
}
