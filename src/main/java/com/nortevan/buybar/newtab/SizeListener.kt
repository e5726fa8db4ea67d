/*
 * Receives a size both as a numeric value and as a text label.
 */
package com.nortevan.buybar.newtab

interface SizeListener {
    fun setSizeValue(size: Float)
    fun setSizeLabel(size: String)
}
