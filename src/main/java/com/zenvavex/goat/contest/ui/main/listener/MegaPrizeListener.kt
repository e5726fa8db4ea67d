/*
 * Single callback raised when a mega prize is clicked, passing that prize.
 */
package com.zenvavex.goat.contest.ui.main.listener

import com.zenvavex.goat.repo.contest.model.ContestRoundEntity

interface MegaPrizeListener {
    fun onMegaPrizeClick(prize: ContestRoundEntity.Prize)
}
