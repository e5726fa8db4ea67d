/*
 * Returns the single cached component and builds it from this ApiConfig at most once through
 * double-checked locking; later calls get that instance and ignore their own config.
 */
package com.nortevan.buy.bar

import com.zenvavex.goat.api2.ApiConfig

public fun ApiConfig.buyBarApiComponent(): BuyBarApiComponent {
    val holder = BuyBarApiComponent
    if (holder.component == null) {
        synchronized(BuyBarApiComponent::class) {
            if (holder.component == null) {
                holder.component = BuyBarDaggerComponent.factory().create(this)
            }
        }
    }
    return holder.component!!
}
