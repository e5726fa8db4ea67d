/*
 * Declares the cache contract for billing-info entities, keyed by integer id, supporting single
 * lookup, listing every entry, removal and clearing.
 */
package com.zenvavex.goat.repo.commons.cache

import com.zenvavex.goat.repo.commons.model.BillingInfoEntity

interface BillingInfoCache {
    fun getBillingInfo(billingInfoId: Int): BillingInfoEntity?
    fun getAll(): List<BillingInfoEntity>
    fun putBillingInfo(billingInfo: BillingInfoEntity)
    fun deleteBillingInfo(billingInfoId: Int)
    fun clear()
}
