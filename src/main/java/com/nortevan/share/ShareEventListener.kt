/*
 * Receives either a chosen share option or a close request; the header controller forwards its
 * close events here.
 */
package com.nortevan.share

interface ShareEventListener {
    fun onShareOptionClicked(option: ShareViewOption)
    fun onClose()
}
