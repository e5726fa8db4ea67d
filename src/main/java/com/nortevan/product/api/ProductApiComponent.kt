package com.nortevan.product.api

/**
 * A component that exposes a [ProductApiService].
 */
interface ProductApiComponent {
    val productApiService: ProductApiService

    companion object {
        /**
         * Cached component, filled lazily by the productApiComponent getter.
         */
        @Volatile
        internal var instance: ProductApiComponent? = null
    }
}
