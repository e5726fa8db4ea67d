/*
 * Snapshot of the raffles screen; only loading flag and prizes lack defaults.
 */
package com.nortevan.raffle

import com.nortevan.blackfriday.ContestPrize

data class RafflesState(
    val isLoading: Boolean,
    val slideOffset: Float = 0f,
    val newPrizes: Int = 0,
    val prizes: List<ContestPrize>,
    val highlightedPrizeId: String? = null,
)
