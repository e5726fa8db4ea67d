/*
 * Immutable state for entering a drop: mystery status, the Empty drop, no media and Black Friday
 * off by default.
 */
package com.nortevan.enterdrop

import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.MediaSource

data class EnterDropState(
    val dropStatus: DropStatus = DropStatus.MYSTERY,
    val drop: DropEntity? = DropEntity.Empty,
    val mediaDisplay: MediaSource? = null,
    val isBlackFridayEnabled: Boolean = false,
)
