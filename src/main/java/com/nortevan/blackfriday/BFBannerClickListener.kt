/*
 * Callback that BFFeedBanner invokes for each tap its throttle lets through.
 */
package com.nortevan.blackfriday

interface BFBannerClickListener {
    fun onBFBannerClick()
}
