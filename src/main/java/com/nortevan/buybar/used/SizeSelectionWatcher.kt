/*
 * Pairs a size setter with a flow for observing selected sizes.
 */
package com.nortevan.buybar.used

import kotlinx.coroutines.flow.Flow

interface SizeSelectionWatcher {
    val sizeFlow: Flow<Float>
    fun selectSize(selectedSize: Float)
}
