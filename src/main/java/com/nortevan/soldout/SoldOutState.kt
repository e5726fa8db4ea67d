/*
 * Holds the optional media source for the sold-out screen's state.
 */
package com.nortevan.soldout

import com.nortevan.dropflow.MediaSource

data class SoldOutState(
    val media: MediaSource? = null,
)
