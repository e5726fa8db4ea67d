package com.zenvavex.goat.wants.add.ui.epoxy

/**
 * Receives a size and whether the user now wants it.
 */
interface SizeChangeListener {
    fun onSizeWantChanged(size: Float, isSelected: Boolean)
}
