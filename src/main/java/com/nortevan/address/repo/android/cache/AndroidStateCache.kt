/*
 * Holds linkage states per country code in a concurrent in-memory map. Saving a code again
 * replaces its list, and loading a code that was never saved returns null.
 */
package com.nortevan.address.repo.android.cache

import com.nortevan.address.LinkageState
import com.nortevan.address.repo.cache.StateCache
import java.util.concurrent.ConcurrentHashMap

class AndroidStateCache : StateCache {

  private val cache = ConcurrentHashMap<String, List<LinkageState>>()

  override suspend fun saveStates(countryCode: String, states: List<LinkageState>) {
    cache[countryCode] = states
  }

  override suspend fun loadStates(countryCode: String): List<LinkageState>? {
    return cache[countryCode]
  }
}
