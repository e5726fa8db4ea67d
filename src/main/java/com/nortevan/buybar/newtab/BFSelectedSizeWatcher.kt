/*
 * Contract for publishing a selected size string and observing it as a Flow.
 */
package com.nortevan.buybar.newtab

import kotlinx.coroutines.flow.Flow

interface BFSelectedSizeWatcher {
    val selectedSize: Flow<String>
    fun setSelectedSize(size: String)
}
