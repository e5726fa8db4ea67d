/*
 * Publishes Float sizes through a replaying shared flow and exposes them as SizeSource's
 * priceFlow.
 */
package com.nortevan.buybar.newtab

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FloatSelectedSizeWatcher : SizeSource {
    /**
     * With replay = 1 and DROP_OLDEST, only the newest value is kept and tryEmit never fails; new
     * collectors get the latest size, seeded as 0.0f.
     */
    private val sizeChannel = MutableSharedFlow<Float>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(0.0f) }
    override val priceFlow: Flow<Float>
        get() = sizeChannel.asSharedFlow()

    override fun setSizeValue(size: Float) {
        sizeChannel.tryEmit(size)
    }
}
