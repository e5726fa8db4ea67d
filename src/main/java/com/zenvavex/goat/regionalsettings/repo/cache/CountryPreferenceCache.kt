/*
 * Specializes ValueStore to CountryPreferenceResponse; CountryPreferenceMemoryCache implements it.
 */
package com.zenvavex.goat.regionalsettings.repo.cache

import com.zenvavex.goat.regionalsettings.models.CountryPreferenceResponse
import com.zenvavex.goat.rx.cache.ValueStore

interface CountryPreferenceCache : ValueStore<CountryPreferenceResponse>
