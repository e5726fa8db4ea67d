package com.nortevan.buybar.used

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class SizeSelectionChannel : SizeSelectionWatcher {
    /**
     * Conflated: collectors see only the latest size, and new collectors start with the last one
     * sent.
     */
    private val sizeChannel = ConflatedBroadcastChannel<Float>()

    override val sizeFlow: Flow<Float>
        get() = sizeChannel.asFlow()

    override fun selectSize(selectedSize: Float) {
        sizeChannel.trySend(selectedSize)
    }
}
