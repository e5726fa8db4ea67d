/*
 * Maps every CreditPrizeClicked intent to BackPressed, so crediting a prize is followed by the
 * same intent a back press gives.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.BackPressed
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.CreditPrizeClicked

object RoundSelectedToState: (CreditPrizeClicked) -> BackPressed {
    override fun invoke(it: CreditPrizeClicked): BackPressed {
        return BackPressed
    }
}
