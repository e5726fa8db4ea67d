/*
 * Keeps the most recently fetched drop in memory and serves it to three getters that share one
 * Mutex, so concurrent callers never fetch and overwrite the cache together. Two getters match the
 * cache by requested id, one throwing on failure and one returning Result2; the third returns any
 * cached drop or loads the active drop. Every fetch stores its result before returning.
 */
package com.nortevan.activedrop

import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.toDropEntity
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ActiveDropRepositoryImpl(
    private val activeDropApiClient: ActiveDropRepository,
) : ActiveDropFetcher{

    // Last fetched drop, keyed by its id
    private var lastDrop: Pair<String, DropEntity>? = null
    /**
     * Kotlin's Mutex is not reentrant, so the private fetch helpers take no lock and rely on their
     * callers holding it.
     */
    private val mutex = Mutex()

    override suspend fun getUserDropUnsafe(
        surpriseDropId: String,
        fetch: Boolean
    ): DropEntity {
        return mutex.withLock {
            val cachedDrop = lastDrop?.second
            // Hits only when fetch is false and the stored id matches; any other id fetches and
            // replaces the single entry.
            if (!fetch && lastDrop?.first == surpriseDropId && cachedDrop != null) {
                cachedDrop
            } else {
                fetchSurpriseDrop(surpriseDropId)
            }
        }
    }

    override suspend fun getUserDrop(
        surpriseDropId: String,
        fetch: Boolean
    ): Result2<DropEntity, Throwable> {
        return mutex.withLock {
            val cachedDrop = lastDrop?.second
            if (!fetch && lastDrop?.first == surpriseDropId && cachedDrop != null) {
                Result2.Success(cachedDrop)
            } else {
                fetchSurpriseDropSafe(surpriseDropId)
            }
        }
    }

    override suspend fun getUserDropResult(
        surpriseDropId: String,
        fetch: Boolean,
    ): Result2<DropEntity, Throwable> {
        return mutex.withLock {
            // Ignores the id, so any cached drop counts; withLock still releases the lock when
            // this return leaves the function.
            lastDrop?.second?.let { cached ->
                if (!fetch) return Result2.Success(cached)
            }
            fetchActiveDropSafe()
        }
    }

    private fun cacheDrop(dropId: String, entity: DropEntity) {
        lastDrop = dropId to entity
    }

    private suspend fun fetchActiveDrop(): DropEntity {
        val response = activeDropApiClient.fetchActiveDrop()
        val raw = response.data
        val entity = raw.toDropEntity()
        // Keyed by the id the entity reports, not by an id a caller requested.
        cacheDrop(entity.id, entity)
        return entity
    }

    private suspend fun fetchActiveDropSafe(): Result2<DropEntity, Throwable> {
        return try {
            Result2.Success(fetchActiveDrop())
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }


    private suspend fun fetchSurpriseDrop(
        surpriseDropId: String
    ): DropEntity {
        val response = activeDropApiClient.fetchUserDrops(listOf(surpriseDropId))
        // An empty list makes first() throw, which the safe wrapper turns into an Error.
        val raw = response.drops.first()
        val entity = raw.toDropEntity()
        cacheDrop(entity.id, entity)
        return entity
    }

    private suspend fun fetchSurpriseDropSafe(
        surpriseDropId: String
    ): Result2<DropEntity,Throwable> {
        return try {
           Result2.Success(fetchSurpriseDrop(surpriseDropId))
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }

}
