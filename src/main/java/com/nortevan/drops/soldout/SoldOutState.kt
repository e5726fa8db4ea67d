/*
 * Holds one optional media source, null unless one is supplied.
 */
package com.nortevan.drops.soldout

import com.nortevan.dropflow.MediaSource

data class SoldOutState(
    val media: MediaSource? = null
)
