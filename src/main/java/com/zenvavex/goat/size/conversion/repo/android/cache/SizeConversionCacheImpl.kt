/*
 * Holds size conversion entities in an in-process map keyed by the pair of gender and unit.
 */
package com.zenvavex.goat.size.conversion.repo.android.cache

import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.size.conversion.repo.cache.SizeConversionCache

internal class SizeConversionCacheImpl : SizeConversionCache {

  private val entries: MutableMap<Pair<String, String>, SizeConversionEntity> = mutableMapOf()

  override fun store(gender: String, unit: String, sizeConversionEntity: SizeConversionEntity) {
    // Storing again under the same gender and unit replaces the earlier entity.
    entries[gender to unit] = sizeConversionEntity
  }
}
