package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.NoOp

/**
 * Single Responsibility: Map a timer tick to a NoOp.
 */
object ToIdleState : (Long) -> NoOp {
    /**
     * The tick value is ignored; every call yields the same NoOp singleton.
     */
    override fun invoke(any: Long): NoOp {
        return NoOp
    }
}
