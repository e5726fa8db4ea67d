package com.nortevan.buybar.newtab

import kotlinx.coroutines.flow.g

/**
 * Takes the selected size through setSizeValue and exposes priceFlow of Float values.
 */
interface SizeSource {
    val priceFlow: g<Float>

    fun setSizeValue(size: Float)
}
