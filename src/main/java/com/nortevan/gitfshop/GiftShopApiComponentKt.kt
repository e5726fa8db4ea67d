/*
 * Lazily builds the shared GiftShopApiComponent from an ApiConfig under a class-level lock, then
 * returns the cached instance on every later call.
 */
package com.nortevan.gitfshop

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.giftShopApiComponent(): GiftShopApiComponent {
    if (GiftShopApiComponent.component == null) {
        synchronized(ApiConfig::class.java, {
            // Re-checked inside the lock so two racing threads build it only once; after that, the
            // receiver ApiConfig of later calls is ignored.
            if (GiftShopApiComponent.component == null) {
                GiftShopApiComponent.component = DaggerShopComponent.factory().create(this)
            }
        })
    }

    return GiftShopApiComponent.component!!
}
