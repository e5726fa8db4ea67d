/*
 * Keeps at most one CountryPreferenceResponse in an AtomicReference, so writes from one thread are
 * visible to reads on another. read returns null before the first write and after clear.
 */
package com.zenvavex.goat.regionalsettings.repo.android.cache

import com.zenvavex.goat.regionalsettings.models.CountryPreferenceResponse
import com.zenvavex.goat.regionalsettings.repo.cache.CountryPreferenceCache
import java.util.concurrent.atomic.AtomicReference

class CountryPreferenceMemoryCache : CountryPreferenceCache {

    private val cachedValue = AtomicReference<CountryPreferenceResponse>()

    override fun read(): CountryPreferenceResponse? {
        return cachedValue.get()
    }

    override fun write(value: CountryPreferenceResponse) {
        cachedValue.set(value)
    }


    override fun clear() {
        cachedValue.set(null)
    }
}
