/*
 * Implements the conversion contract by passing each request straight to the size conversion
 * repository.
 */
package com.nortevan.size.conversion.interactor

import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository

class SizeConversionInteractorImpl(
    private val sizesRepository: SizeConversionRepository
) : SizeConversionInteractor {
    override suspend fun convert(request: SizeConversionRequest): SizeMetaEntity {
        // If fetchSizeMeta returns null, the !! throws NullPointerException to the caller instead
        // of returning a value.
        return sizesRepository.fetchSizeMeta(request)!!
    }
}
