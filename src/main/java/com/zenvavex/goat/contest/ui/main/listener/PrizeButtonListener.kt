/*
 * Single callback for a prize button click; MainContestListener extends it.
 */
package com.zenvavex.goat.contest.ui.main.listener

import com.zenvavex.goat.repo.contest.model.ContestRoundEntity

interface PrizeButtonListener {
    fun onPrizeButtonClick(prize: ContestRoundEntity.Prize)
}
