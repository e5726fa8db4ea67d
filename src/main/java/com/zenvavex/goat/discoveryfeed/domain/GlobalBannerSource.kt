/*
 * Yields the global banner as a single RxJava result.
 */
package com.zenvavex.goat.discoveryfeed.domain

import com.zenvavex.goat.globalbanner.interactor.BannerResult
import io.reactivex.Single

interface GlobalBannerSource {
    fun getGlobalBanner(): Single<BannerResult>
}
