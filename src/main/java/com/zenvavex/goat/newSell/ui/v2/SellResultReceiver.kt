/*
 * Callbacks that SellController sends to a target controller implementing them.
 */
package com.zenvavex.goat.newSell.ui.v2

interface SellResultReceiver {
    fun onError(error: Throwable)

    fun onCameraUnavailable()
}
