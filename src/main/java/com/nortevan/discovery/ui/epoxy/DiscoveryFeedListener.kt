/*
 * Merges item callbacks with promo code, holiday and BF banner listeners into one type for the
 * feed controller.
 */
package com.nortevan.discovery.ui.epoxy

import com.nortevan.banner.PromoCodeBannerListener
import com.nortevan.blackfriday.BFBannerClickListener
import com.nortevan.holidaybanner.BannerListener

internal interface DiscoveryFeedListener : DiscoveryFeedItemListener, PromoCodeBannerListener, BannerListener,
        BFBannerClickListener
