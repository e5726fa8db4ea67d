/*
 * Keeps the latest sheet slide offset in a state flow that starts at 0f; collectors see only the
 * current value.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultDropsSheetStateWatcher : DropsSheetStateWatcher {

  override val slideOffset: Flow<Float>
    get() = offsetChannel

  override fun slideOffsetChanged(slideOffset: Float) {
    offsetChannel.value = slideOffset
  }

  private val offsetChannel = MutableStateFlow(0f)
}
