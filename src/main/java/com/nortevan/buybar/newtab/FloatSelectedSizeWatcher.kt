package com.nortevan.buybar.newtab

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * Holds the latest numeric size and starts at 0.0f.
 */
class FloatSelectedSizeWatcher : SizeSource {
    /**
     * Conflated, so a slow or late collector sees only the most recent size.
     */
    private val sizeChannel = ConflatedBroadcastChannel<Float>(0.0f)
    override val priceFlow: Flow<Float>
        get() = sizeChannel.asFlow()

    override fun setSize(size: Float) {
        sizeChannel.h(size)
    }
}
