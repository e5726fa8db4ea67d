/*
 * Contract for storing and reading back a copy response by product template id, with a no-argument
 * clear.
 */
package com.nortevan.buybar.repo.cache

import com.nortevan.buybar.models.responses.BuyBarCopyResponse

interface BuyBarCopyCache {
    suspend fun saveCopy(productTemplateId: String, buyBarCopy: BuyBarCopyResponse)
    suspend fun getCopy(productTemplateId: String): BuyBarCopyResponse?
    fun clear()
}
