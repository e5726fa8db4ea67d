/*
 * Lazily builds the shared product template component once, locking on the holder's class and
 * re-checking inside the lock. The result is cached in ProductTemplateApiComponent3's companion.
 */
package com.zenvavex.goat.product.template.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.productTemplateApiComponent() = with(ProductTemplateApiComponent3) {
    if (component == null) {
        synchronized(ProductTemplateApiComponent3::class) {
            if (component == null) {
                component = ProductTemplateApiComponent2.createFactory()
                    .create(this@productTemplateApiComponent)
            }
        }
    }
    // After the first call, the receiver's config is no longer used.
    component
}!!
