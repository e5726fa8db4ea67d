/*
 * Lazily creates and caches the shared points component from the receiving ApiConfig.
 * Double-checked locking lets concurrent first calls build it only once.
 */
package com.zenvavex.goat.product.template.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.pointsApiComponent() = with(PointsApiComponentBase) {
    if (component == null) {
        synchronized(PointsApiComponentBase::class) {
            if (component == null) {
                component = PointsApiComponent.createFactory().create(this@pointsApiComponent)
            }
        }
    }
    // Later calls ignore their receiver's config and return the cached component.
    component
}!!
