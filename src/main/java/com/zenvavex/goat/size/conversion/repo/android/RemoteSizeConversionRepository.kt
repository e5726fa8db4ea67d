/*
 * Loads converted size tables from the API client and reshapes them into a SizeConversionEntity
 * keyed by gender, then by brand. Successful results are written into the size conversion cache.
 * Failures never reach the caller, because the returned Single falls back to an entity with an
 * empty map.
 */
package com.zenvavex.goat.size.conversion.repo.android

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.legacy.response.SizeMeta
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.repo.android.mapper.toSizeMetaEntity
import com.zenvavex.goat.size.conversion.repo.cache.SizeConversionCache
import io.reactivex.Single

class RemoteSizeConversionRepository(
    private val goatApiClient: GoatApiClient,
    private val sizesCache: SizeConversionCache
) {
    /**
     * The cache store runs in doOnSuccess, which sits upstream of onErrorReturn, so the empty
     * fallback entity produced on error is never stored. The cache key uses userPreferredGender
     * and toUnit, not userPreferredUnit.
     */
    fun fetchConvertedSizes(sizeConversionMapRequest: SizeConversionMapRequest): Single<SizeConversionEntity> {
        return goatApiClient.getConvertedSizes(
            sizeConversionMapRequest.userPreferredGender,
            sizeConversionMapRequest.toUnit,
            sizeConversionMapRequest.userPreferredUnit
        ).map { gendersMap ->
            // Keep only sizes that have both an original size and a unit, mapped per gender and brand
            val entity = LinkedHashMap<String, Map<String, List<SizeMetaEntity>>>()
            // Insertion-ordered LinkedHashMaps keep the iteration order of the response maps for
            // both genders and brands.
            for (gender in gendersMap.keys) {
                val currentGenderMap: MutableMap<String, List<SizeMetaEntity>> = LinkedHashMap<String, List<SizeMetaEntity>>()
                // The key is taken from keys, so the lookup finds an entry and the non-null
                // assertion holds.
                val currentBrandSizes: Map<String, List<SizeMeta>> = gendersMap[gender]!!
                for (brand in currentBrandSizes.keys) {
                    val sizesList = currentBrandSizes[brand]!!.filter {
                        it.original != null && it.unitOnly != null
                    }.map {
                        it.toSizeMetaEntity()
                    }
                    // A brand whose sizes are all filtered out still gets an entry, mapped to an
                    // empty list.
                    currentGenderMap[brand] = sizesList
                }
                entity[gender] = currentGenderMap
            }
            SizeConversionEntity(entity)
        }.doOnSuccess { sizeConversionEntity ->
            sizesCache.store(
                sizeConversionMapRequest.userPreferredGender,
                sizeConversionMapRequest.toUnit,
                sizeConversionEntity
            )
        }.onErrorReturn { SizeConversionEntity(genderToBrandMaps = mapOf()) }
    }
}
