/*
 * Pairs a push method for sheet slide offsets with a Flow that observers collect offsets from.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow

interface DropsSheetStateWatcher {

    val slideOffset: Flow<Float>

    fun slideOffsetChanged(slideOffset: Float)
}
