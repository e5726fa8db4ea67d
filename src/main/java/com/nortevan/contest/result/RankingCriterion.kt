/*
 * Module-internal criteria for ordering a ranking, with NONE as its own value.
 */
package com.nortevan.contest.result

internal enum class RankingCriterion {
    ACCURACY, SPEED, PENALTY, FINISH, TICKETS, NONE
}
