package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.repo.contest.model.ContestEntity

/**
 * Single Responsibility: Filter out contests without an active round id.
 */
object HasActiveRoundFilter : (ContestEntity) -> Boolean {
    /**
     * Passes only contests whose activeRoundId is set, so later round lookups get a non-null id.
     */
    override fun invoke(contestEntity: ContestEntity): Boolean {
        return contestEntity.activeRoundId != null
    }
}
