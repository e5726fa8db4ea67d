/*
 * Keeps one shared address API component; the volatile field lets other threads see updates, and
 * passing null clears it.
 */
package com.nortevan.address

interface AddressApi {
    val addressApiService: AddressApiService

    companion object Holder {
        @Volatile
        private var component: AddressApi? = null

        fun get() = component

        fun set(value: AddressApi?) {
            component = value
        }
    }
}
