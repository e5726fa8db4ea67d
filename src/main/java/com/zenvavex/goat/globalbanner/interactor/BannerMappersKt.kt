/*
 * Turns a banner response into a GlobalBanner from its first section's title, subtitle and button
 * link, or null when there are no sections.
 */
package com.zenvavex.goat.globalbanner.interactor

import com.zenvavex.goat.banners.GlobalBanner
import com.zenvavex.goat.globalbanner.api.model.GlobalBannerResponse

internal fun GlobalBannerResponse.toBanner(): GlobalBanner? =
    sections.firstOrNull()?.let { bannerSection ->
        GlobalBanner(bannerSection.title, bannerSection.subtitle, bannerSection.buttonLink)
    }
