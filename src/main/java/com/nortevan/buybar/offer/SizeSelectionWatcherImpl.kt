/*
 * Keeps the latest selected size. A replay of one hands it to late collectors, and dropping the
 * oldest value lets tryEmit always succeed, so a newer size replaces one that has not been read.
 */
package com.nortevan.buybar.offer

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SizeSelectionWatcherImpl : SizeSelectionWatcher {
    private val sizeChannel = MutableSharedFlow<Float>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val sizeFlow: Flow<Float>
        get() = sizeChannel.asSharedFlow()
    override fun selectSize(selectedSize: Float) {
        sizeChannel.tryEmit(selectedSize)
    }
}
