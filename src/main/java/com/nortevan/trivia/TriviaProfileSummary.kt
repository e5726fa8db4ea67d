/*
 * Pairs a user's name with a global and a local ranking and one of five fixed UserState values.
 */
package com.nortevan.trivia

class TriviaProfileSummary(
    val name: String,
    val globalRanking: TriviaProfileRanking,
    val localRanking: TriviaProfileRanking,
    val userState: UserState
) {
    enum class UserState {
        INVALID,
        PRE_START,
        RANKINGS_TO_BE_UPDATED,
        RANKINGS_UPDATED,
        RANKINGS_NOT_STARTED
    }
}
