package com.zenvavex.goat.discoveryfeed.domain

import com.zenvavex.goat.globalbanner.interactor.BannerResult
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor
import io.reactivex.c0

class GlobalBannerSourceImpl(
        private val globalBannerInteractor: GlobalBannerInteractor
) : GlobalBannerSource {
    /**
     * Forwards straight to the interactor, with no caching or error mapping.
     */
    override fun getGlobalBanner(): c0<BannerResult> = globalBannerInteractor.loadGlobalBanner()
}
