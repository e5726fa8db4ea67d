package com.zenvavex.goat.contest.ui.states.soldout

/**
 * Events the sold-out view emits; Close is the only one.
 */
sealed class SoldOutEvent {
    object Close: SoldOutEvent()
}
