/*
 * Answers every carousel event with Result2.Completion.noop, the same shared value whatever the
 * event holds.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

internal object EmptyStateMapper : (DiscoveryEvent.CarouselEvent) -> Result2<DiscoveryState> {
    override fun invoke(event: DiscoveryEvent.CarouselEvent): Result2<DiscoveryState> = Result2.Completion.noop
}
