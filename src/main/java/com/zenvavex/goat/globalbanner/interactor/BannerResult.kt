/*
 * Holds the two outcomes of a banner load: a banner to show, or nothing.
 */
package com.zenvavex.goat.globalbanner.interactor

import com.zenvavex.goat.banners.GlobalBanner

sealed class BannerResult {
    data class Success(val banner: GlobalBanner) : BannerResult()

    object Empty : BannerResult()
}
