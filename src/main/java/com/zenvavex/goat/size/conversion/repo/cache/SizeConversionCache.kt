/*
 * Defines where size conversion entities are stored, keyed by gender and unit.
 */
package com.zenvavex.goat.size.conversion.repo.cache

import com.zenvavex.goat.size.conversion.models.SizeConversionEntity

interface SizeConversionCache {

  fun store(gender: String, unit: String, sizeConversionEntity: SizeConversionEntity)
}
