package com.nortevan.eligibleorders

interface EligibleOrdersApiComponent {
    val apiService: EligibleOrdersApiService

    companion object EligibleOrdersComponentHolder {
        /**
         * Null until assigned, which the ApiConfig getter does on first access.
         */
        var instance: EligibleOrdersApiComponent? = null
    }
}
