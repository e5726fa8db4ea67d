/*
 * Keeps the latest GlobalPricingData in memory; each write replaces the whole value, and reads
 * return whatever was last set.
 */
package com.zenvavex.goat.search.implementation.android

import com.nortevan.search.GlobalPricingData
import com.nortevan.search.PricingDataStore
import java.util.concurrent.atomic.AtomicReference

class PricingInfoStore : PricingDataStore {
    /**
     * Starts from a default GlobalPricingData, so read returns a value even before any write.
     */
    private val pricingInfo =  AtomicReference(GlobalPricingData())

    override fun write(value: GlobalPricingData) {
        pricingInfo.set(value)
    }

    override fun read(): GlobalPricingData {
        return pricingInfo.get()
    }
}
