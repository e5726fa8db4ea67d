/*
 * Invoking the wrapper collects the held flow into the given collector, wrapped in
 * UserMappingCollector.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CollectTransformLambda(
    private val thisTransform: Flow<Any?>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        thisTransform.collect(UserMappingCollector(collector))
    }
}
