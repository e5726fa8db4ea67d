/*
 * Exposes size-conversion metadata for a request by passing it to the size repository and
 * returning that result as an RxJava Observable.
 */
package com.zenvavex.goat.offers.price.fragment.interactor

import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import io.reactivex.Observable

class GetSizeConversionInteractor(private val sizesRepository: SizeConversionRepository) {

    /**
     * Emits whatever the repository's size-meta source emits for this request, without caching or
     * changing it.
     */
    fun getConversion(
        sizeConversionRequest: SizeConversionRequest
    ): Observable<SizeMetaEntity> =
        sizesRepository.observeSizeMeta(
            sizeConversionRequest
        ).toObservable()
}
