/*
 * Contract for caching a list of data items by product template id, read back as nullable, with a
 * no-argument clear.
 */
package com.nortevan.buybar.repo.cache

import com.nortevan.buybar.models.responses.BuyBarDataItem

interface BuyBarDataCache {
    suspend fun getData(productTemplateId: String): List<BuyBarDataItem>?
    suspend fun putData(productTemplateId: String, buyBarData: List<BuyBarDataItem>)
    fun clear()
}
