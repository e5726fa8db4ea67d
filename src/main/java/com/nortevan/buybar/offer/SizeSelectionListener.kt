/*
 * Callback that receives the size the user selected, as a Float.
 */
package com.nortevan.buybar.offer

interface SizeSelectionListener {
    fun onSizeSelected(selectedSize: Float)
}
