/*
 * Pairs a user's chosen answer with the correct answer and verdict, either of which may be null.
 */
package com.zenvavex.goat.contest.trivia.domain

data class AnswerResult(
    val usersAnswer: Int,
    val correctAnswer: Int?,
    val wasUserCorrect: Boolean?
)
