/*
 * Exposes the buy-bar API service and holds one shared component slot, visible across threads.
 */
package com.nortevan.buy.bar

public interface BuyBarApiComponent {
    public val service: BuyBarApiService

    public companion object {
        @Volatile
        public var component: BuyBarApiComponent? = null
    }
}
