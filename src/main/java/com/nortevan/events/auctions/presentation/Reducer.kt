package com.nortevan.events.auctions.presentation

/**
 * One state-to-state step of the auction details screen: applied to the previous state, it
 * returns the next one.
 */
interface Reducer<S> : (S) -> S {
	override fun invoke(state: S): S
}
