package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.repo.contest.model.ContestEntity

/**
 * Single Responsibility: Maps to the active round id.
 */
object ActiveRoundIdMapper : (ContestEntity) -> String {
    /**
     * Needs a non-null activeRoundId, or the !! throws a NullPointerException.
     */
    override fun invoke(contestEntity: ContestEntity): String {
        return contestEntity.activeRoundId!!
    }

}
