/*
 * Carries previous and active round data that seed the round-end loser graph.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.repo.contest.model.RoundStatus

class RoundModule(
    val prevRoundStatus: RoundStatus,
    val prevRoundNumber: Int,
    val activeRoundNumber: Int,
    val isLastRound: Boolean
)
