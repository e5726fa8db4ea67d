/*
 * Single-method callback that receives the share option a user tapped.
 */
package com.nortevan.share

interface ShareOptionListener {
    fun onShareOptionClicked(option: ShareViewOption)
}
