package com.nortevan.auction

import com.zenvavex.goat.api2.ApiConfig

/**
 * Extension property to provide access to the [AuctionApiComponent] instance.
 *
 * @receiver [ApiConfig] - The ApiConfig instance used to create the [AuctionApiComponent].
 * @return [AuctionApiComponent] - The instance of [AuctionApiComponent].
 */
val ApiConfig.auctionApiComponent: AuctionApiComponent
    get() {
        // Double-checked: the outer check skips the lock once built, and the inner one stops two
        // racing threads from each creating a component.
        if (AuctionApiComponent.instance == null) {
            synchronized(AuctionApiComponent::class.java) {
                if (AuctionApiComponent.instance == null) {
                    AuctionApiComponent.instance =
                        DaggerInternalAuctionApiComponent.factory().create(this)
                }
            }
        }
        // Only the first caller's ApiConfig is used; later receivers get that same component.
        return AuctionApiComponent.instance!!
    }
