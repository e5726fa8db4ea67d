/*
 * Callback a size cell uses to report a tap with its position in the list.
 */
package com.nortevan.buybar.epoxy

interface SizesClickListener {
    fun onSizeClick(position: Int)
}
