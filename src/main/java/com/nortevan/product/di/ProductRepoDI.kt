/*
 * Extension on any ApiConfig that returns the shared AndroidProductRepoComponent, passing itself
 * as the network config; after the first build the receiver is unused.
 */
package com.nortevan.product.di

import com.zenvavex.goat.api2.ApiConfig
import com.nortevan.product.api.productApiComponent
import com.nortevan.product.core.ProductRepoComponent

val <C : ApiConfig> C.productRepoComponent: ProductRepoComponent
    get() = AndroidProductRepoComponent.get(
        productApiComponent = productApiComponent,
        goatNetworkComponent = this
    )
