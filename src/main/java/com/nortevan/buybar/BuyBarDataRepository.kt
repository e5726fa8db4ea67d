/*
 * Loads buy-bar data items for a template slug as a Result2 that holds either a nullable list or a
 * Throwable; clear() is also part of the contract.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.utils.core.Result2

public interface BuyBarDataRepository {
    public suspend fun getBuyBarData(productTemplateSlug: String): Result2<List<BuyBarDataItem>?, Throwable>

    public fun clear()
}
