/*
 * Keeps a GreatestEntity available by combining a cache with the network API and pushing each
 * loaded or reused entity into one BehaviorRelay. refreshGreatest chooses between cached and
 * remote data, fetchFromRemote saves and publishes API results, and observeGreatest streams the
 * relay's values to subscribers. Subscribers see nothing until a refresh or fetch has published a
 * value.
 */
package com.zenvavex.goat.greatest.domain.repo

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.greatest.domain.mappers.toEntity
import com.zenvavex.goat.greatest.domain.models.GreatestEntity
import com.zenvavex.goat.repo.commons.cache.isDirty
import com.zenvavex.goat.repo.commons.cache.isNullOrDirty
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError

import io.reactivex.Completable
import io.reactivex.Observable

import java.net.SocketTimeoutException

public class GreatestRepoImpl(
    private val cache: GreatestCache,
    private val goatApiClient: GoatApiClient
) : GreatestRepo {

    /**
     * Holds only the latest published entity, whatever its slug, and replays it to each new
     * subscriber.
     */
    private val greatestRelay: com.jakewharton.rxrelay2.BehaviorRelay<GreatestEntity> = com.jakewharton.rxrelay2.BehaviorRelay.create()

    /**
     * Saves to the cache before publishing, so if saving throws, the entity is not published and
     * the Completable fails.
     */
    private fun fetchFromRemote(greatestSlug: String): Completable {
        return goatApiClient.getGreatestArticleData(greatestSlug).flatMapCompletable { greatestEntity ->
            Completable.fromAction {
                val newEntity = greatestEntity.toEntity()
                cache.saveGreatest(newEntity)
                greatestRelay.accept(newEntity)
            }
        }
    }

    override fun refreshGreatest(forceRemote: Boolean, greatestSlug: String): Completable {
        return cache.readGreatest(greatestSlug).flatMapCompletable { greatestEntity ->
            val currentEntity = greatestEntity.toNullable()
            // Example: with forceRemote false and a cached entity that is not dirty now, the
            // network is skipped and the cached value is republished.
            if (forceRemote || currentEntity.isNullOrDirty(System.currentTimeMillis())) {
                fetchFromRemote(greatestSlug).onErrorResumeNext { originalError ->
                    when (originalError) {
                        // On connectivity problems fall back to the cached value
                        is NetworkConnectivityError,
                        is SocketTimeoutException -> {
                            // With no cached value there is nothing to fall back on, so the
                            // connectivity error reaches the caller.
                            if (currentEntity == null) {
                                Completable.error(originalError)
                            } else {
                                Completable.fromAction {
                                    greatestRelay.accept(currentEntity)
                                }
                            }
                        }
                        else -> Completable.error(originalError)
                    }
                }
            } else {
                Completable.fromAction {
                    greatestRelay.accept(currentEntity!!)
                }
            }
        }
    }

    override fun observeGreatest(greatestSlug: String): Observable<GreatestEntity> {
        // The slug only selects what to refetch; the relay's values are not filtered by slug.
        return greatestRelay
            .flatMap { greatest ->
                // Stale data is emitted right away while a refresh runs in the background
                if (greatest.isDirty(System.currentTimeMillis())) {
                    // The fetch runs fire-and-forget with its errors swallowed, so a failed
                    // refresh leaves the stale value as the last emission, while a successful one
                    // is published again through this same stream.
                    fetchFromRemote(greatestSlug).subscribe({}, {})
                }
                Observable.just(greatest)
            }
    }
}
