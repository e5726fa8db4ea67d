/*
 * A closed choice between no current question and one carrying its question, so a when over it
 * needs no else branch.
 */
package com.zenvavex.goat.contest.trivia.domain

import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity

sealed class CurrentQuestionState {
    object NoQuestion: CurrentQuestionState()
    data class QuestionAvailable(val question: ContestTriviaEntity.Question): CurrentQuestionState()
}
