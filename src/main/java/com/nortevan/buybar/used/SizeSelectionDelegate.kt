/*
 * Adapts listener callbacks to the watcher, passing each selected size straight to selectSize.
 */
package com.nortevan.buybar.used

class SizeSelectionDelegate(
    private val sizeSelectionWatcher: SizeSelectionWatcher
) : SizeSelectionListener {
    override fun onSizeSelected(selectedSize: Float) {
        sizeSelectionWatcher.selectSize(selectedSize)
    }
}
