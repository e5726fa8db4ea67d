/*
 * Delegates size conversion to the repository and returns its Single of size metadata unchanged.
 */
package com.zenvavex.goat.priceselection.main.domain.interactors

import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import io.reactivex.Single

class SizeConversionInteractor(private val sizesRepository: SizeConversionRepository) {

    /**
     * Adds no mapping or error handling, so results and failures come straight from the
     * repository.
     */
    fun convertSize(sizeConversionRequest: SizeConversionRequest): Single<SizeMetaEntity> =
        sizesRepository.observeSizeMeta(sizeConversionRequest)
}
