/*
 * Accepts a numeric size and exposes a Float flow named priceFlow.
 */
package com.nortevan.buybar.newtab

import kotlinx.coroutines.flow.Flow

interface SizeSource {
    val priceFlow: Flow<Float>

    fun setSizeValue(size: Float)
}
