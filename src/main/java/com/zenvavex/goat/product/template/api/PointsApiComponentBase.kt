/*
 * Contract for an object exposing the points service, plus a holder for one shared instance.
 */
package com.zenvavex.goat.product.template.api

interface PointsApiComponentBase {

    val pointsApiService: PointsApiService

    companion object {
        @Volatile
        var component: PointsApiComponentBase? = null
    }
}
