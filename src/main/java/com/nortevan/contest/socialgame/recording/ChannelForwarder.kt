/*
 * Collects values into a producer channel without suspending; values the channel cannot accept are
 * silently dropped.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelForwarder<T>(private val channel: ProducerScope<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        channel.trySend(value)
    }
}
