/*
 * Holds at most one copy response in memory, tied to the product template id it was saved under,
 * until a later save replaces it or clear drops it.
 */
package com.nortevan.buybar.repo.android.cache

import com.nortevan.buybar.models.responses.BuyBarCopyResponse
import com.nortevan.buybar.repo.cache.BuyBarCopyCache

class BuyBarCopyMemoryCache : BuyBarCopyCache {
    private var cachedCopy: Pair<String, BuyBarCopyResponse>? = null

    override suspend fun saveCopy(productTemplateId: String, buyBarCopy: BuyBarCopyResponse) {
        cachedCopy = productTemplateId to buyBarCopy
    }

    override suspend fun getCopy(productTemplateId: String): BuyBarCopyResponse? {
        // Any id other than the last saved one misses: after saving "A" then "B", getCopy("A")
        // returns null.
        return if (cachedCopy?.first == productTemplateId) cachedCopy?.second else null
    }

    override fun clear() {
        cachedCopy = null
    }
}
