/*
 * Gives every ApiConfig access to one shared eligible-orders component, which is created the first
 * time it is read.
 */
package com.nortevan.eligibleorders

import com.zenvavex.goat.api2.ApiConfig

val ApiConfig.eligibleOrdersApiComponent: EligibleOrdersApiComponent
    get(): EligibleOrdersApiComponent {
        // Lazily creates the shared component once, with double-checked locking
        if (EligibleOrdersApiComponent.instance == null) {
            synchronized(EligibleOrdersApiComponent::class) {
                if (EligibleOrdersApiComponent.instance == null) {
                    // Only the first caller's ApiConfig is used, and later configs get this same
                    // instance.
                    EligibleOrdersApiComponent.instance = EligibleOrdersComponent.factory().create(this)
                }
            }
        }
        // The non-null assertion holds here because both paths above leave the instance set.
        return EligibleOrdersApiComponent.instance!!
    }
