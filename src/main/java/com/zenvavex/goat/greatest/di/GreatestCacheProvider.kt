/*
 * Creates the key-value cache for GreatestEntity values, backed by a PaperStore opened under one
 * fixed key.
 */
package com.zenvavex.goat.greatest.di

import com.zenvavex.goat.cms.repo.android.cache.KeyValueStore
import com.zenvavex.goat.cms.repo.android.cache.PaperStore
import com.zenvavex.goat.greatest.domain.models.GreatestEntity

abstract class GreatestCacheProvider {

    companion object {
        @JvmStatic
        fun createCache(): KeyValueStore<GreatestEntity> = PaperStore("GREATEST_PAPER_DB_KEY")
    }
}
