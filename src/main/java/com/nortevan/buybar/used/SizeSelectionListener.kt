/*
 * Callback invoked with a selected size as a Float value.
 */
package com.nortevan.buybar.used

interface SizeSelectionListener {
    fun onSizeSelected(selectedSize: Float)
}
