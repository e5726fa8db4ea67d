/*
 * Turns size metadata into a pair of display strings by handing formatSizePair the request's
 * selected size, the product and user genders, and the size unit.
 */
package com.nortevan.offers

import com.zenvavex.goat.size.conversion.extensions.formatSizePair
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest

internal class SizeConversionLambda(
    private val sizeConversionRequest: SizeConversionRequest,
    private val viewModel: OffersViewModel,
    private val sizeUnit: String
) : (SizeMetaEntity) -> Pair<String, String> {

    override fun invoke(sizeMetaEntity: SizeMetaEntity): Pair<String, String> {
        // Both genders default to "men": the product gender when the request has none, and the
        // user gender when the cache read is null or has no sizeGender.
        val fromGender = sizeConversionRequest.fromGender ?: "men"
        return sizeMetaEntity.formatSizePair(
            productGender = fromGender,
            productSize = sizeConversionRequest.userSelectedSize,
            userGender = viewModel.userCache.read()?.sizeGender ?: "men",
            sizeUnit = sizeUnit
        )
    }
}
