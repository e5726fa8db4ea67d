/*
 * Suspend contract for loading the global banner, which is null when none is available.
 */
package com.nortevan.home

import com.zenvavex.goat.banners.GlobalBanner

interface GlobalBannerSource {

    suspend fun fetchGlobalBanner(): GlobalBanner?

}
