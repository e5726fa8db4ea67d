/*
 * Declares the size conversion lookups: a coroutine call and an Rx call each resolve one size
 * entry for a request, and a third Rx call loads the whole gender-to-brand size map that those
 * lookups read from.
 */
package com.zenvavex.goat.size.conversion.repo

import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import io.reactivex.Single

interface SizeConversionRepository {
    suspend fun fetchSizeMeta(sizeConversionRequest: SizeConversionRequest): SizeMetaEntity?
    fun observeSizeMeta(sizeConversionRequest: SizeConversionRequest): Single<SizeMetaEntity>
    fun getConvertedSizes(sizeConversionMapRequest: SizeConversionMapRequest): Single<SizeConversionEntity>
}
