/*
 * Declares a suspending contract that turns a size conversion request into size metadata.
 */
package com.nortevan.size.conversion.interactor

import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest

interface SizeConversionInteractor {
    suspend fun convert(request: SizeConversionRequest): SizeMetaEntity
}
