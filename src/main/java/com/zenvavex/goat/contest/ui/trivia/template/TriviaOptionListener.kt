/*
 * Reports which answer of which question the user picked.
 */
package com.zenvavex.goat.contest.ui.trivia.template

fun interface TriviaOptionListener {
    fun onOptionSelected(questionNumber: Int, answerNumber: Int)
}
