/*
 * Publishes selected sizes as a flow that observers can collect.
 */
package com.nortevan.buybar.offer

import kotlinx.coroutines.flow.Flow

interface SizeSelectionWatcher {
    val sizeFlow: Flow<Float>
    fun selectSize(selectedSize: Float)
}
