/*
 * Adapts the Rx-based banner interactor to the suspend GlobalBannerSource contract.
 */
package com.nortevan.home

import com.zenvavex.goat.globalbanner.interactor.BannerResult
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor
import com.zenvavex.goat.banners.GlobalBanner
import kotlinx.coroutines.rx2.await

class GlobalBannerFetcher(
    private val globalBannerInteractor: GlobalBannerInteractor
) : GlobalBannerSource {

    override suspend fun fetchGlobalBanner(): GlobalBanner? {
        // Awaits the single emitted result, and any BannerResult other than Success maps to null,
        // so callers get either a banner or nothing.
        return globalBannerInteractor.loadGlobalBanner().await()
            .let { globalBannerResult ->
                when (globalBannerResult) {
                    is BannerResult.Success -> globalBannerResult.banner
                    else -> null
                }
            }

    }
}
