/*
 * Maps a ViewPrize intent to NoOp; StatusChangeHandler does the real work for this intent as a
 * side effect.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.NoOp
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ViewPrize

object StatusToIdleState : (ViewPrize) -> NoOp {
    override fun invoke(it: ViewPrize): NoOp {
        return NoOp
    }
}
