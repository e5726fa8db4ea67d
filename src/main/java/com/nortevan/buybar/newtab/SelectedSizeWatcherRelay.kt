/*
 * Implements SizeListener by sending numeric sizes to a SizeSource and size labels to a
 * BFSelectedSizeWatcher, keeping the two streams separate.
 */
package com.nortevan.buybar.newtab

class SelectedSizeWatcherRelay(
    private val newTabSelectedSizeWatcher: SizeSource,
    private val newTabBFSelectedSizeWatcher: BFSelectedSizeWatcher,
) :
    SizeListener {
    override fun setSizeValue(size: Float) {
        newTabSelectedSizeWatcher.setSizeValue(size)
    }

    override fun setSizeLabel(size: String) {
        newTabBFSelectedSizeWatcher.setSelectedSize(size)
    }

}
