/*
 * Lazily builds one shared ProductApiComponent the first time any ApiConfig reads it. Every later
 * read returns that instance, even from another ApiConfig.
 */
@file:JvmName("ProductApiComponentKt")

package com.nortevan.product.api

import com.zenvavex.goat.api2.ApiConfig

val ApiConfig.productApiComponent: ProductApiComponent
    get() {
        if (ProductApiComponent.instance == null) synchronized(ProductApiComponent::class) {
            // Rechecked under the lock so racing threads create only one component.
            if (ProductApiComponent.instance == null) {
                ProductApiComponent.instance =
                    DaggerInternalProductApiComponent.factory().create(goatNetworkComponent = this)
            }
        }

        return ProductApiComponent.instance!!
    }
