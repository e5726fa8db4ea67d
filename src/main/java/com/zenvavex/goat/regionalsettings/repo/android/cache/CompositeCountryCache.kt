/*
 * Combines the in-memory and Paper/preferences country caches. Saves and clears go to memory first
 * and then to persistent storage. Live updates and selection come only from memory, while reads
 * prefer the persisted copy.
 */
package com.zenvavex.goat.regionalsettings.repo.android.cache

import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.cache.CountryCache
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class CompositeCountryCache(
    inMemoryCache: InMemoryCountryCache,
    prefsCache: PaperCountryCache
) : CountryCache {
    private val inMemory = inMemoryCache
    private val prefs = prefsCache

    override fun save(country: Country): Completable {
        // andThen subscribes to the persistent save only after the memory save completes, so a
        // failed memory save skips persistence.
        return inMemory.save(country).andThen(prefs.save(country))
    }

    override fun asObservable(): Observable<Country> {
        // PaperCountryCache emits nothing here, so observers see only in-memory changes.
        return inMemory.asObservable()
    }

    override fun select(country: Country) {
        inMemory.select(country)
    }

    override fun clear(): Completable {
        return inMemory.clear().andThen(prefs.clear())
    }

    // Falls back to the in-memory value when the persisted one can't be read.
    override fun read(): Single<Country> {
        return prefs.read().onErrorResumeNext { inMemory.read() }
    }
}
