/*
 * This class is not itself a Flow: calling invoke collects upstream once, turning each value into
 * ClearStateReducer via TapTransformCollector.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Upstream flow transformed by [TapTransformCollector]. */
internal class TapTransform(
    private val upstream: Flow<Any>,
) {
    suspend fun invoke(collector: FlowCollector<Any>) {
        upstream.collect(TapTransformCollector(collector))
    }
}
