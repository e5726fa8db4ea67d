/*
 * Exposes the eligible-orders API service and a process-wide holder for the one component instance
 * that the ApiConfig extension fills in.
 */
package com.nortevan.eligibleorders

import com.zenvavex.goat.api2.ApiConfig

interface EligibleOrdersApiComponent {
    val apiService: EligibleOrdersApiService

    /**
     * Builds a component for one ApiConfig; EligibleOrdersComponent.factory() returns it.
     */
    interface EligibleOrdersComponentFactory {
        fun create(apiComponent: ApiConfig): EligibleOrdersApiComponent
    }

    companion object EligibleOrdersComponentHolder {
        /**
         * Volatile so that the unlocked null check sees a fully built instance.
         */
        @Volatile
        var instance: EligibleOrdersApiComponent? = null
    }
}
