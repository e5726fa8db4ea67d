package com.nortevan.buybar.offer

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class SizeSelectionWatcherImpl : SizeSelectionWatcher {
    /**
     * Conflated, so only the latest size is kept, and each new collector starts from it.
     */
    private val sizeChannel = ConflatedBroadcastChannel<Float>()
    override val sizeFlow: Flow<Float>
        get() = sizeChannel.asFlow()
    override fun selectSize(selectedSize: Float) {
        sizeChannel.h(selectedSize)
    }
}
