/*
 * Loads the instant modal copy text from the buy bar copy API and turns any thrown error into an
 * error result.
 */
package com.nortevan.instantmodal

import com.nortevan.buybar.BuyBarCopyApi
import com.nortevan.utils.core.Result2

internal class InstantModalCopyFetcher(
    private val productTemplateId: Int,
    private val getBuyBarCopyInteractor: BuyBarCopyApi,
) : InstantModalCopySource {
    /**
     * Uses the parameter, not the constructor property of the same name; a missing copy item or
     * missing instantModal text yields Success with an empty string.
     */
    override suspend fun loadCopy(productTemplateId: Int): Result2<String, String?> = try {
        getBuyBarCopyInteractor
            .getBuyBarCopy(productTemplateId.toString())
            .buyBarCopyDataItem?.instantModal.orEmpty()
            .let { Result2.Success(it) }
    } catch (t: Throwable) {
        Result2.Error(null)
    }
}
