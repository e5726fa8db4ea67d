package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

/**
 * Forwards values without buffering; values that arrive while the downstream
 * collector is still busy are dropped.
 */
fun <T> Flow<T>.dropIfBusy(): Flow<T> = channelFlow {
    // buffer(0) makes a rendezvous channel, so trySend succeeds only while the collector waits.
    collect(ChannelForwarder(this))
}.buffer(0)
