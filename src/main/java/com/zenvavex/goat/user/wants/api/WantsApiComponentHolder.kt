/*
 * Exposes the wants API service and keeps the process-wide shared component.
 */
package com.zenvavex.goat.user.wants.api

interface WantsApiComponentHolder {

    val service: WantsApiService

    companion object {
        @Volatile
        var component: WantsApiComponent? = null
    }
}
