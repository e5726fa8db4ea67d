/*
 * Turns a requested size into a display string, using size metadata from the repository and the
 * cached user's size gender.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.size.conversion.extensions.formatSizeForDisplay
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Observable

class SizeConversionUseCase(private val sizesRepository: SizeConversionRepository, private val userCache: UserCache) {
    fun getConvertedSize(sizeConversionRequest: SizeConversionRequest): Observable<String> {
        // Each metadata value is formatted with the request's size and its unit as text. A null
        // fromGender, or a missing cached user or sizeGender, falls back to "men". The repository
        // result is turned into an Observable.
        return sizesRepository.observeSizeMeta(sizeConversionRequest).map { sizeMeta ->
            sizeMeta.formatSizeForDisplay(
                productGender = sizeConversionRequest.fromGender ?: "men", // TODO: Is this right?
                productSize = sizeConversionRequest.userSelectedSize,
                userGender = userCache.read()?.sizeGender ?: "men", // TODO: Is this right?
                sizeUnit = sizeConversionRequest.fromUnit.toString()
            )
        }.toObservable()
    }
}
