/*
 * Turns any load error into a fresh EmptyStateReducer, so a failure leaves the current state as it
 * is.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

object ErrorToEmptyReducer : (Throwable) -> Result2.Transform<DiscoveryState> {
    override fun invoke(throwable: Throwable): Result2.Transform<DiscoveryState> = EmptyStateReducer()
}
