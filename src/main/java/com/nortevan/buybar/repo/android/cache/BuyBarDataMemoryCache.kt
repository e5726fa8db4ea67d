/*
 * Holds at most one list of data items in memory, tied to the product template id it was stored
 * under, until a later put replaces it or clear drops it.
 */
package com.nortevan.buybar.repo.android.cache

import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.buybar.repo.cache.BuyBarDataCache

class BuyBarDataMemoryCache : BuyBarDataCache {
    private var cachedData: Pair<String, List<BuyBarDataItem>>? = null

    override suspend fun getData(productTemplateId: String): List<BuyBarDataItem>? {
        // Any id other than the last stored one misses: after putting "A" then "B", getData("A")
        // returns null.
        return if (cachedData?.first == productTemplateId) cachedData?.second else null
    }

    override suspend fun putData(productTemplateId: String, buyBarData: List<BuyBarDataItem>) {
        cachedData = productTemplateId to buyBarData
    }

    override fun clear() {
        cachedData = null
    }
}
