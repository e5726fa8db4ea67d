/*
 * Fulfils GlobalBannerSource by passing the call straight to
 * GlobalBannerInteractor.loadGlobalBanner, with no caching, threading or error handling of its
 * own.
 */
package com.zenvavex.goat.discoveryfeed.domain

import com.zenvavex.goat.globalbanner.interactor.BannerResult
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor
import io.reactivex.Single

class GlobalBannerSourceImpl(
        private val globalBannerInteractor: GlobalBannerInteractor
) : GlobalBannerSource {
    override fun getGlobalBanner(): Single<BannerResult> = globalBannerInteractor.loadGlobalBanner()
}
