/*
 * Callbacks through which the banner reports taps and the dialog reports confirmation.
 */
package com.nortevan.holidaybanner

public interface BannerListener {
    fun onBannerClick()
    fun onConfirm()
}
