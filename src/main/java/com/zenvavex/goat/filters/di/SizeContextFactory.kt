/*
 * Static providers for size settings: a constant flag marked PreFillUserSizePreferences, a
 * collection slug returned unchanged, and a SizeContext built from the API client and the user
 * cache.
 */
package com.zenvavex.goat.filters.di

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.sizeselection.PreFillUserSizePreferences
import com.zenvavex.goat.sizeselection.domain.SizeContext
import com.zenvavex.goat.sizeselection.domain.SizeContextImpl
import com.zenvavex.goat.user.repo.cache.UserCache

abstract class SizeContextFactory {

    companion object {
        @PreFillUserSizePreferences
        @JvmStatic
        fun preFillUserSizePreferences(): Boolean = true

        @JvmStatic
        fun normalizeCollectionSlug(collectionSlug: String?): String? = collectionSlug

        @JvmStatic
        fun createSizeContext(
            goatApiClient: GoatApiClient,
            userCache: UserCache
        ): SizeContext = SizeContextImpl(goatApiClient, userCache)
    }
}
