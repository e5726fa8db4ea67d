/*
 * Returns one process-wide offers component, built on the first call with double-checked locking;
 * later calls ignore their ApiConfig receiver.
 */
package com.zenvavex.goat.user.offers.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.getOffersApiComponent(): OffersApiServices {
    val holder = OffersApiServices
    if (holder.component == null) {
        synchronized(OffersApiServices::class) {
            if (holder.component == null) {
                holder.component = OffersApiComponent.factory().create(this)
            }
        }
    }
    return holder.component!!
}
