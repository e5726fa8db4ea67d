package com.nortevan.buybar.offer

/***
 * Forwards the selected size to the [SizeSelectionWatcher]
 */
class SizeSelectionDelegate(
    private val sizeSelectionWatcher: SizeSelectionWatcher
) : SizeSelectionListener {
    /**
     * Passes the size straight through, with no filtering or conversion.
     */
    override fun onSizeSelected(selectedSize: Float) {
        sizeSelectionWatcher.selectSize(selectedSize)
    }
}
