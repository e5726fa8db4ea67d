/*
 * Single callback that the header views fire when their title is tapped.
 */
package com.nortevan.share

interface ShareCloseListener {
    fun onClose()
}
