/*
 * Resolves one converted size entry for a user's selection. It loads the full conversion map
 * through the remote repository, picks the gender map and then the brand list, and finally matches
 * the selected original size. Both lookup methods share getConvertedSizes, which keeps one Single
 * per request in a weak-keyed map so that repeated requests reuse the same pipeline. A missing
 * gender or brand surfaces as GenderNotInMap or BrandNotInMap, either thrown from the suspend call
 * or emitted as a Single error.
 */
package com.zenvavex.goat.size.conversion.repo.android

import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.size.conversion.repo.cache.SizeConversionCache
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import java.util.Locale
import java.util.WeakHashMap

class SizeConversionRepositoryImpl(
    private val sizesCache: SizeConversionCache,
    private val remoteRepo: RemoteSizeConversionRepository
) : SizeConversionRepository {
    private val listCache: WeakHashMap<SizeConversionMapRequest, Single<List<SizeMetaEntity>>> = WeakHashMap<SizeConversionMapRequest, Single<List<SizeMetaEntity>>>()
    /**
     * Weak keys let an entry be dropped once its request object is no longer strongly referenced
     * elsewhere, so a cache hit is not guaranteed. The stored value is the Single pipeline itself,
     * not a fetched result.
     */
    private val entityCache: WeakHashMap<SizeConversionMapRequest, Single<SizeConversionEntity>> =
        WeakHashMap<SizeConversionMapRequest, Single<SizeConversionEntity>>()

    override suspend fun fetchSizeMeta(sizeConversionRequest: SizeConversionRequest): SizeMetaEntity? {
        // Null fields fall back to men, us, us and the default brand. For example, a request with
        // only userSelectedSize set looks up men's US sizes under the default brand.
        val toGender = sizeConversionRequest.toGender ?: "men"
        val toUnit = sizeConversionRequest.toUnit ?: "us"
        val fromGender = sizeConversionRequest.fromGender ?: "men"
        val fromUnit = sizeConversionRequest.fromUnit ?: "us"
        val fromBrand = sizeConversionRequest.selectedShoeBrand ?: "default"

        val entity = getConvertedSizes(SizeConversionMapRequest(toGender, toUnit, fromUnit)).await()
        // The remote fetch turns errors into an empty map, so a failed request ends here as
        // GenderNotInMap rather than as a network error.
        val genderMap = entity?.genderToBrandMaps?.get(fromGender)
        if (genderMap == null || genderMap.isEmpty()) {
            throw GenderNotInMap(
                message = "Provided gender not in map, probably need to be either men or women"
            )
        }
        // An absent brand key falls back to the default list. A present key whose list is empty
        // does not fall back, and throws BrandNotInMap instead.
        val fromBrandList =
            if (genderMap.containsKey(fromBrand)) genderMap[fromBrand] else genderMap["default"]
        if (fromBrandList == null || fromBrandList.isEmpty()) {
            throw BrandNotInMap(message = "Provided brand not in map, maybe an api error")
        }

        // Gender and unit are compared case-insensitively and size exactly; the first match wins,
        // and no match yields null.
        for (sizeMetaEntity in fromBrandList) {
            if (sizeMetaEntity.original.gender.lowercase(Locale.getDefault()) == fromGender.lowercase(Locale.getDefault())
                && sizeMetaEntity.original.unit.lowercase(Locale.getDefault()) == fromUnit.lowercase(Locale.getDefault())
                && sizeMetaEntity.original.size == sizeConversionRequest.userSelectedSize) {
                return sizeMetaEntity
            }
        }
        return null
    }

    override fun observeSizeMeta(sizeConversionRequest: SizeConversionRequest): Single<SizeMetaEntity> {
        val toGender = sizeConversionRequest.toGender ?: "men"
        val toUnit = sizeConversionRequest.toUnit ?: "us"
        val fromGender = sizeConversionRequest.fromGender ?: "men"
        val fromUnit = sizeConversionRequest.fromUnit ?: "us"
        val fromBrand = sizeConversionRequest.selectedShoeBrand ?: "default"

        // This is the same lookup as fetchSizeMeta, but errors are emitted through the Single.
        // singleOrError emits NoSuchElementException when nothing matches and
        // IllegalArgumentException when more than one entry matches, whereas fetchSizeMeta returns
        // null or the first match.
        return getConvertedSizes(SizeConversionMapRequest(toGender, toUnit, fromUnit)).map<List<SizeMetaEntity>> { entity ->
            val genderMap = entity.genderToBrandMaps[fromGender]
            if (genderMap == null || genderMap.isEmpty()) {
                throw GenderNotInMap(
                    message = "Provided gender not in map, probably need to be either men or women"
                )
            }
            val fromBrandList =
                if (genderMap.containsKey(fromBrand)) genderMap[fromBrand] else genderMap["default"]
            if (fromBrandList == null || fromBrandList.isEmpty()) {
                throw BrandNotInMap(message = "Provided brand not in map, maybe an api error")
            }
            fromBrandList
        }.flatMapObservable { sizes -> Observable.fromIterable(sizes) }
            .filter { size -> size.original.gender.lowercase(Locale.getDefault()) == fromGender.lowercase(Locale.getDefault())
                    && size.original.unit.lowercase(Locale.getDefault()) == fromUnit.lowercase(Locale.getDefault())
                    && size.original.size == sizeConversionRequest.userSelectedSize
            }
            .singleOrError()
    }

    override fun getConvertedSizes(sizeConversionMapRequest: SizeConversionMapRequest): Single<SizeConversionEntity> {
        // Check-then-store: the first call for a request creates the remote pipeline, and later
        // calls with the same key get that same Single back.
        var cached = entityCache[sizeConversionMapRequest]
        if (cached != null) {
            return cached
        }
        cached = remoteRepo.fetchConvertedSizes(sizeConversionMapRequest)
        entityCache[sizeConversionMapRequest] = cached
        return cached
    }
}
