/*
 * Fetches the global banner on the io scheduler and wraps it in a BannerResult. A response without
 * sections gives Empty, and any error from the request or the mapping is also turned into Empty
 * rather than passed on.
 */
package com.zenvavex.goat.globalbanner.interactor

import com.zenvavex.goat.globalbanner.api.GlobalBannerApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GlobalBannerInteractor internal constructor(private val globalBannerApiService: GlobalBannerApiService) {

    fun loadGlobalBanner(): Single<BannerResult> {
        return globalBannerApiService.getGlobalBanner()
            .map { bannerResponse ->
                val banner = bannerResponse.toBanner()
                if (banner != null) {
                    BannerResult.Success(banner)
                } else {
                    BannerResult.Empty
                }
            }
            .onErrorReturn { BannerResult.Empty }
            .subscribeOn(Schedulers.io())
    }
}
