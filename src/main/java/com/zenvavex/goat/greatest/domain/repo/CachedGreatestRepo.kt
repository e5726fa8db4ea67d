/*
 * Implements GreatestCache on a key-value store keyed by each entity's slug, so readGreatest finds
 * whatever saveGreatest last wrote under that slug.
 */
package com.zenvavex.goat.greatest.domain.repo

import com.zenvavex.goat.cms.repo.android.cache.KeyValueStore
import com.zenvavex.goat.greatest.domain.models.GreatestEntity
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.reactivex.Single

public class CachedGreatestRepo(
    private val feedValueStore: KeyValueStore<GreatestEntity>
) : GreatestCache {

    override fun readGreatest(greatestSlug: String): Single<Optional<GreatestEntity>> {
        // The store is read when this method is called, not on subscription, and a null result
        // becomes an empty Optional.
        return Single.just(feedValueStore.read(greatestSlug).toOptional())
    }

    override fun saveGreatest(greatestEntity: GreatestEntity) {
        feedValueStore.write(greatestEntity, greatestEntity.slug)
    }
}
