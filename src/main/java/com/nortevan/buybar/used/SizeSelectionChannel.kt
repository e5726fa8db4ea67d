/*
 * Broadcasts selected sizes to collectors of sizeFlow and replays the latest one to each new
 * collector.
 */
package com.nortevan.buybar.used

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SizeSelectionChannel : SizeSelectionWatcher {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit neither suspends nor fails; a newer size overwrites
     * the older one.
     */
    private val sizeChannel = MutableSharedFlow<Float>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val sizeFlow: Flow<Float>
        get() = sizeChannel.asSharedFlow()

    override fun selectSize(selectedSize: Float) {
        sizeChannel.tryEmit(selectedSize)
    }
}
