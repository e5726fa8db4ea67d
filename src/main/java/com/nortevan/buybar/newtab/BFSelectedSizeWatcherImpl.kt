/*
 * Keeps the selected size in a MutableStateFlow, exposes it read-only as a Flow, and overwrites it
 * on each set.
 */
package com.nortevan.buybar.newtab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BFSelectedSizeWatcherImpl : BFSelectedSizeWatcher {

    /**
     * Starts as an empty string, so collectors see that before any size is set; a StateFlow does
     * not re-emit a value equal to its current one.
     */
    private val selectedSizeState: MutableStateFlow<String> = MutableStateFlow(value = "")
    override val selectedSize: Flow<String>
        get() = selectedSizeState

    override fun setSelectedSize(size: String) {
        selectedSizeState.value = size
    }

}
